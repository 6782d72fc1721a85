// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.enchantment;

public class Enchantments {
	public static final Enchantment field_185302_k = new Enchantment(), field_191530_r = new Enchantment(), field_185304_p = new Enchantment(),
			field_185307_s = new Enchantment(), field_190941_k = new Enchantment(), field_190940_C = new Enchantment();
}
