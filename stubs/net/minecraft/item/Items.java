// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.item;

public class Items {
	public static final Item field_196183_dw = new Item(new Item.Properties()), field_151073_bk = new Item(new Item.Properties()),
			field_151079_bi = new Item(new Item.Properties()), field_196151_dA = new Item(new Item.Properties()),
			field_221832_dz = new Item(new Item.Properties());
}
