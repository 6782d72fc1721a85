// Stand-in for Forge 36 (Minecraft 1.16.5), not Forge itself (see README).
package net.minecraftforge.common;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class ForgeMod {
	/**
	 * Ready at once here; Forge's registry object throws before registration.
	 */
	public static final Supplier<Attribute> REACH_DISTANCE = Suppliers.ofInstance(new RangedAttribute("reach_distance", 5, 0, 1024));
	public static final Supplier<Attribute> SWIM_SPEED = Suppliers.ofInstance(new RangedAttribute("swim_speed", 1, 0, 1024));
}
