// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class Block implements IItemProvider {
	final Material material;
	final float hardness;
	private final int xp;
	private final BlockState defaultState = new BlockState(this);
	private final Item item = new Item(new Item.Properties());

	public Block(Material material, float hardness, int xp) {
		this.material = material;
		this.hardness = hardness;
		this.xp = xp;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	@Override
	public Item func_199767_j() {
		return item;
	}

	/**
	 * Always returns the constructor's xp and ignores fortune and silk touch, unlike the game's
	 * ores.
	 */
	public int getExpDrop(BlockState state, World world, BlockPos pos, int fortune, int silktouch) {
		return xp;
	}

	/**
	 * One orb holds the whole amount, whereas the game splits it among several orbs.
	 */
	public void func_180637_b(ServerWorld world, BlockPos pos, int amount) {
		if (amount > 0) {
			world.func_217376_c(new ExperienceOrbEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, amount));
		}
	}

	public ItemStack func_185473_a(World world, BlockPos pos, BlockState state) {
		return new ItemStack(this);
	}
}
