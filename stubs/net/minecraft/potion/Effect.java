// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.potion;

public class Effect {
	private final boolean beneficial;

	public Effect(boolean beneficial) {
		this.beneficial = beneficial;
	}

	public boolean func_188408_i() {
		return beneficial;
	}
}
