// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class LightningBoltEntity extends Entity {
	public int field_70264_a;
	public boolean effectOnly;

	public LightningBoltEntity(World world) {
		super(world);
	}

	public void func_233623_a_(boolean effectOnly) {
		this.effectOnly = effectOnly;
	}
}
