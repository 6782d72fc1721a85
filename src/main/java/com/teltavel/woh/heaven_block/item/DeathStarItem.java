/*
 * This element, with sortid 16, adds one plain item registered as death_star in the Heaven tab.
 * Forge fills the static holder with that registered item, which the tab then uses as its icon.
 */
package com.teltavel.woh.heaven_block.item;

import com.teltavel.woh.heaven_block.HeavenBlockModElements;
import com.teltavel.woh.heaven_block.itemgroup.HeavenTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The Heaven tab's icon.
 */
@HeavenBlockModElements.ModElement.Tag
public class DeathStarItem extends HeavenBlockModElements.ModElement {
	@ObjectHolder("heaven_block:death_star")
	public static final Item block = null;

	public DeathStarItem(HeavenBlockModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(HeavenTabItemGroup.tab)).setRegistryName("death_star"));
	}
}
