// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
	private final Entity trueSource;
	public boolean creativePlayer, bypassesArmor, absolute;

	/**
	 * Unlike the game's, this has no type name or hunger cost.
	 */
	private DamageSource(Entity trueSource) {
		this.trueSource = trueSource;
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return new DamageSource(player);
	}

	public Entity func_76346_g() {
		return trueSource;
	}

	public DamageSource func_76359_i() {
		creativePlayer = true;
		return this;
	}

	public DamageSource func_76348_h() {
		bypassesArmor = true;
		return this;
	}

	public DamageSource func_151518_m() {
		absolute = true;
		return this;
	}
}
