// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ItemModelsProperties {
	private static final Map<Item, Map<ResourceLocation, IItemPropertyGetter>> PROPERTIES = new HashMap<>();

	public static void func_239418_a_(Item item, ResourceLocation name, IItemPropertyGetter getter) {
		PROPERTIES.computeIfAbsent(item, key -> new HashMap<>()).put(name, getter);
	}

	/**
	 * Checks only the per-item getters, whereas the game also falls back to its global ones.
	 */
	public static IItemPropertyGetter func_239417_a_(Item item, ResourceLocation name) {
		return PROPERTIES.getOrDefault(item, new HashMap<>()).get(name);
	}
}
