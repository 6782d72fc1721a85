// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	public static final RuleKey field_223602_e = new RuleKey();
	public final Map<RuleKey, Boolean> values = new HashMap<>();

	public boolean func_223586_b(RuleKey key) {
		return values.getOrDefault(key, true);
	}

	public static class RuleKey {
	}
}
