/*
 * Rewrites the two bound fields of each RangedAttribute in a fixed list, once in common setup and
 * again at load completion. The first listed attribute gets 0 and 65536. Every other ranged entry
 * gets the long extremes widened to double. Each handler also registers a fresh instance on the
 * Forge event bus. Each construction adds another onLoadComplete listener to the mod event bus.
 */
package com.teltavel.woh.heaven_block.modEventsAndUtils;

import com.teltavel.woh.heaven_block.HeavenBlockModElements;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod.EventBusSubscriber(modid = "heaven_block", bus = Mod.EventBusSubscriber.Bus.MOD)
@HeavenBlockModElements.ModElement.Tag
public class AttributeFix extends HeavenBlockModElements.ModElement {
	public AttributeFix(HeavenBlockModElements instance) {
		super(instance, 999);
		// The method reference binds this instance, so every constructed AttributeFix adds its own
		// listener, including the instances the handlers below create.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onLoadComplete);
	}



	/**
	 * Entries that are not RangedAttribute are skipped below.
	 */
	public static final Attribute[] ATTRIBUTES = {
			Attributes.field_233818_a_, Attributes.field_233819_b_, Attributes.field_233820_c_,
			Attributes.field_233821_d_, Attributes.field_233822_e_, Attributes.field_233823_f_,
			Attributes.field_233825_h_, Attributes.field_233826_i_, Attributes.field_233827_j_,
			Attributes.field_233828_k_, Attributes.field_233824_g_, Attributes.field_233830_m_,
			Attributes.field_233829_l_
	};

	@Override
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void init(final FMLCommonSetupEvent event) {
		for (Attribute attr : ATTRIBUTES) {
			// Matched by identity. Other entries take the else branch only if they are
			// RangedAttribute. Long.MIN_VALUE and Long.MAX_VALUE become about -9.22e18 and 9.22e18
			// as doubles. The first field always receives the smaller value.
			if (attr == Attributes.field_233818_a_) {
				((RangedAttribute) attr).field_111120_a = 0D;
				((RangedAttribute) attr).field_111118_b = 65536D;
			} else if (attr instanceof RangedAttribute) {
				((RangedAttribute) attr).field_111120_a = Long.MIN_VALUE;
				((RangedAttribute) attr).field_111118_b = Long.MAX_VALUE;
			}
		}

		// The new instance's constructor adds yet another onLoadComplete listener to the mod bus.
		MinecraftForge.EVENT_BUS.register(new AttributeFix(elements));
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onLoadComplete(final FMLLoadCompleteEvent event) {
		// These are the same writes as in init, so running both handlers leaves identical bounds.
		for (Attribute attr : ATTRIBUTES) {
			if (attr == Attributes.field_233818_a_) {
				((RangedAttribute) attr).field_111120_a = 0D;
				((RangedAttribute) attr).field_111118_b = 65536D;
			} else if (attr instanceof RangedAttribute) {
				((RangedAttribute) attr).field_111120_a = Long.MIN_VALUE;
				((RangedAttribute) attr).field_111118_b = Long.MAX_VALUE;
			}
		}

		MinecraftForge.EVENT_BUS.register(new AttributeFix(elements));
	}
}
