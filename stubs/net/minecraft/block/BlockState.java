// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Wraps just its block with no properties, so each block has a single state, unlike the game.
 */
public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	public Material func_185904_a() {
		return block.material;
	}

	public float func_185887_b(World world, BlockPos pos) {
		return block.hardness;
	}
}
