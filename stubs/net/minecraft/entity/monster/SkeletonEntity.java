// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class SkeletonEntity extends LivingEntity {
	public SkeletonEntity(World world) {
		super(world);
	}
}
