// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.block.material;

public class Material {
	public static final Material field_151588_w = new Material(), field_151598_x = new Material(), field_151568_F = new Material(),
			field_151597_y = new Material(), field_151596_z = new Material(), field_151592_s = new Material();
}
