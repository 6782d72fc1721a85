// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
	/**
	 * Holds only bytes, whereas the game's compound stores every tag type.
	 */
	private final Map<String, Byte> bytes = new HashMap<>();

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public byte func_74771_c(String key) {
		return bytes.getOrDefault(key, (byte) 0);
	}

	public void func_74774_a(String key, byte value) {
		bytes.put(key, value);
	}

	public void func_82580_o(String key) {
		bytes.remove(key);
	}
}
