// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	/**
	 * Apart from the pair built from field_151588_w, each block here gets a fresh Material,
	 * whereas the game's blocks share Material's constants.
	 */
	public static final Block field_150350_a = new Block(new Material(), 0, 0);
	public static final Block field_196704_eN = new Block(new Material(), 1, 0), field_196705_eO = new Block(new Material(), 1, 0);
	public static final Block field_185778_de = new Block(Material.field_151588_w, 0.5F, 0), field_150432_aD = new Block(Material.field_151588_w, 0.5F, 0);
	public static final Block field_150357_h = new Block(new Material(), -1, 0), field_180401_cv = new Block(new Material(), -1, 0);
	public static final Block field_150474_ac = new Block(new Material(), 5, 20), field_150477_bB = new Block(new Material(), 22.5F, 0);
	public static final Block field_150458_ak = new Block(new Material(), 0.6F, 0), field_150378_br = new Block(new Material(), -1, 0);
}
