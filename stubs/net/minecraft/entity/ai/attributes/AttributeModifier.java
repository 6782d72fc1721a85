// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/**
 * Unlike Minecraft's class, which compares modifiers by id, equals here is identity.
 */
public class AttributeModifier {
	public final UUID id;
	public final String name;
	public final double amount;
	public final Operation operation;

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
	}
}
