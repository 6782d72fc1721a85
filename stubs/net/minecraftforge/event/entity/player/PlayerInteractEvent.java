// Stand-in for Forge 36 (Minecraft 1.16.5), not Forge itself (see README).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerInteractEvent extends LivingEvent {
	private final BlockPos pos;

	public PlayerInteractEvent(PlayerEntity player, BlockPos pos) {
		super(player);
		this.pos = pos;
	}

	public PlayerEntity getPlayer() {
		return (PlayerEntity) getEntityLiving();
	}

	public BlockPos getPos() {
		return pos;
	}

	public World getWorld() {
		return getPlayer().field_70170_p;
	}

	/**
	 * Unlike the game, carries no hand, face or use-item and use-block results.
	 */
	public static class LeftClickBlock extends PlayerInteractEvent {
		public LeftClickBlock(PlayerEntity player, BlockPos pos) {
			super(player, pos);
		}
	}
}
