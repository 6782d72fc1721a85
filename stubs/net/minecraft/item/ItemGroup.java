// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.item;

public abstract class ItemGroup {
	public final String label;
	public String backgroundImageName;

	/**
	 * The group joins no group list and gets no index, unlike the game.
	 */
	public ItemGroup(String label) {
		this.label = label;
	}

	public abstract ItemStack func_78016_d();

	public boolean hasSearchBar() {
		return false;
	}

	public ItemGroup func_78025_a(String backgroundImageName) {
		this.backgroundImageName = backgroundImageName;
		return this;
	}
}
