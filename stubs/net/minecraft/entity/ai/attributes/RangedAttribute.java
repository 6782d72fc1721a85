// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	public double field_111120_a, field_111118_b;

	public RangedAttribute(String name, double defaultValue, double min, double max) {
		super(name, defaultValue);
		field_111120_a = min;
		field_111118_b = max;
	}
}
