// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public int field_70172_ad, field_70173_aa;
	public boolean field_70128_L, field_70160_al;
	public float field_70177_z, field_70143_R, field_70138_W, field_70144_Y;
	public boolean invulnerable, invisible, crouching, sprinting, updates = true;
	public int fireTicks, air = 300;
	private double x, y, z;
	private Vector3d motion = new Vector3d(0, 0, 0);
	private final CompoundNBT persistentData = new CompoundNBT();

	public Entity(World world) {
		field_70170_p = world;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_233576_c_(Vector3d pos) {
		func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
	}

	/**
	 * Gives a zero-size box at the position, whereas the game's box spans the entity's width and
	 * height.
	 */
	public AxisAlignedBB func_174813_aQ() {
		return new AxisAlignedBB(x, y, z, x, y, z);
	}

	public double func_70068_e(Entity other) {
		return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vector3d(x, y, z);
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public void onRemovedFromWorld() {
	}

	public void func_184224_h(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public void func_82142_c(boolean invisible) {
		this.invisible = invisible;
	}

	/**
	 * Overwrites the fire time outright, whereas the game keeps a longer remaining burn and lets
	 * fire protection shorten it for living entities.
	 */
	public void func_70015_d(int seconds) {
		fireTicks = seconds * 20;
	}

	public void func_70066_B() {
		fireTicks = 0;
	}

	public void func_70050_g(int air) {
		this.air = air;
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public boolean func_225608_bj_() {
		return crouching;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public boolean canUpdate() {
		return updates;
	}

	public void canUpdate(boolean value) {
		updates = value;
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}
}
