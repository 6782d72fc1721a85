// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.entity.boss.dragon;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class EnderDragonEntity extends LivingEntity {
	public EnderDragonEntity(World world) {
		super(world);
	}
}
