// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75098_d, field_75101_c, field_75100_b;
	public float flySpeed = 0.05F;

	public void func_195931_a(float speed) {
		flySpeed = speed;
	}
}
