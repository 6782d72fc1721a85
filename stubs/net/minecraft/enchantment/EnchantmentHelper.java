// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

// A stack keeps its enchantments as a list of entries; the first entry of an enchantment gives its level.
public class EnchantmentHelper {
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		for (Map.Entry<Enchantment, Integer> entry : stack.enchantments) {
			if (entry.getKey() == enchantment) {
				return entry.getValue();
			}
		}
		return 0;
	}

	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		stack.enchantments.forEach(entry -> map.put(entry.getKey(), entry.getValue()));
		return map;
	}

	public static void func_82782_a(Map<Enchantment, Integer> map, ItemStack stack) {
		stack.enchantments.clear();
		map.forEach(stack::func_77966_a);
	}
}
