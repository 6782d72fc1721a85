// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.entity.ai.attributes;

public class Attributes {
	/**
	 * Names lack the game's prefixes, and nothing here clamps values to the stored bounds as the
	 * game does.
	 */
	public static final Attribute field_233818_a_ = new RangedAttribute("max_health", 20, 1, 1024);
	public static final Attribute field_233819_b_ = new RangedAttribute("follow_range", 32, 0, 2048);
	public static final Attribute field_233820_c_ = new RangedAttribute("knockback_resistance", 0, 0, 1);
	public static final Attribute field_233821_d_ = new RangedAttribute("movement_speed", 0.7, 0, 1024);
	public static final Attribute field_233822_e_ = new RangedAttribute("flying_speed", 0.4, 0, 1024);
	public static final Attribute field_233823_f_ = new RangedAttribute("attack_damage", 2, 0, 2048);
	public static final Attribute field_233824_g_ = new RangedAttribute("attack_knockback", 0, 0, 5);
	public static final Attribute field_233825_h_ = new RangedAttribute("attack_speed", 4, 0, 1024);
	public static final Attribute field_233826_i_ = new RangedAttribute("armor", 0, 0, 30);
	public static final Attribute field_233827_j_ = new RangedAttribute("armor_toughness", 0, 0, 20);
	public static final Attribute field_233828_k_ = new RangedAttribute("luck", 0, -1024, 1024);
	public static final Attribute field_233829_l_ = new RangedAttribute("spawn_reinforcements", 0, 0, 1);
	public static final Attribute field_233830_m_ = new RangedAttribute("jump_strength", 0.7, 0, 2);
}
