// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76428_l = new Effect(true), field_76429_m = new Effect(true), field_76422_e = new Effect(true),
			field_76432_h = new Effect(true), field_76439_r = new Effect(true);
}
