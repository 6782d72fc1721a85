/*
 * Builds the mod's creative tab and stores it in the static tab field, which item elements such as
 * WitherSwordItem read when their suppliers run.
 */
package com.teltavel.woh.heaven_block.itemgroup;

import com.teltavel.woh.heaven_block.HeavenBlockModElements;
import com.teltavel.woh.heaven_block.item.DeathStarItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@HeavenBlockModElements.ModElement.Tag
public class HeavenTabItemGroup extends HeavenBlockModElements.ModElement {
	/**
	 * Null until initElements runs.
	 */
	public static ItemGroup tab;
	public HeavenTabItemGroup(HeavenBlockModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabheaven_tab") {
			// Client-only. The icon stack is built on each call from DeathStarItem.block, so that
			// field is read at call time, not when the tab is made.
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(DeathStarItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}).func_78025_a("item_search.png");
	}
}
