// Stand-in for Forge 36 (Minecraft 1.16.5), not Forge itself (see README).
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	// There is no parallel dispatch here, so the work runs at once.
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
