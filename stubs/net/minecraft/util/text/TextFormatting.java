// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.util.text;

public enum TextFormatting {
	BOLD;

	@Override
	public String toString() {
		return "\u00a7l";
	}
}
