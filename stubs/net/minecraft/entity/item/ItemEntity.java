// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private final ItemStack stack;
	public int pickupDelay;

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		func_70107_b(x, y, z);
		this.stack = stack;
	}

	public ItemStack func_92059_d() {
		return stack;
	}

	public void func_174868_q() {
		pickupDelay = 0;
	}

	public void func_174869_p() {
		pickupDelay = 10;
	}

	/**
	 * Only fills an empty main slot with the whole stack, never merges, and posts no pickup event.
	 */
	public void func_70100_b_(PlayerEntity player) {
		if (!field_70170_p.field_72995_K && pickupDelay == 0 && player.field_71071_by.func_70441_a(stack)) {
			func_70106_y();
		}
	}
}
