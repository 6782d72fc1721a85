// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
	public final int xpValue;

	public ExperienceOrbEntity(World world, double x, double y, double z, int xpValue) {
		super(world);
		func_70107_b(x, y, z);
		this.xpValue = xpValue;
	}

	/**
	 * Gives all the xp at once, skipping the mending repair and Forge's pickup event.
	 */
	public void func_70100_b_(PlayerEntity player) {
		if (!field_70170_p.field_72995_K && player.field_71090_bL == 0) {
			player.field_71090_bL = 2;
			player.func_195068_e(xpValue);
			func_70106_y();
		}
	}
}
