// Stand-in for Forge 36 (Minecraft 1.16.5), not Forge itself (see README).
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
	public static class PlayerTickEvent extends TickEvent {
		public final PlayerEntity player;

		public PlayerTickEvent(PlayerEntity player) {
			this.player = player;
		}
	}
}
