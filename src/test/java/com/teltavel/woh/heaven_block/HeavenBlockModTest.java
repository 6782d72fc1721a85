package com.teltavel.woh.heaven_block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import com.teltavel.woh.heaven_block.item.DeathStarItem;
import com.teltavel.woh.heaven_block.item.ObaHebiumRingItem;
import com.teltavel.woh.heaven_block.item.WitherSwordItem;
import com.teltavel.woh.heaven_block.itemgroup.HeavenTabItemGroup;
import com.teltavel.woh.heaven_block.modEventsAndUtils.AttributeFix;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HeavenBlockModTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.loadMods();
	}

	@Test
	void loadRegistersItemsSoundsHoldersAndTheRingHandlers() {
		assertEquals(Arrays.asList("heaven_block:wither_sword", "heaven_block:oba_hebium_ring", "heaven_block:death_star"),
				ForgeRegistries.ITEMS.getValues().stream().map(item -> item.getRegistryName().toString()).collect(Collectors.toList()));
		assertEquals(Arrays.asList("heaven_block:boss_sign_sfx", "heaven_block:boss_off_sign_sfx", "heaven_block:heavenly_smite_sfx"),
				ForgeRegistries.SOUND_EVENTS.getValues().stream().map(sound -> sound.getRegistryName().toString()).collect(Collectors.toList()));
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("heaven_block:wither_sword")), WitherSwordItem.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("heaven_block:oba_hebium_ring")), ObaHebiumRingItem.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("heaven_block:death_star")), DeathStarItem.block);

		PlayerEntity player = new PlayerEntity(new ServerWorld(), new GameProfile(UUID.randomUUID(), "j1"));
		ItemStack ring = new ItemStack(ObaHebiumRingItem.block);
		ring.func_196082_o().func_74757_a("ring_activated", true);
		player.field_71071_by.field_184439_c.set(0, ring);
		assertTrue(MinecraftForge.EVENT_BUS.post(new LivingFallEvent(player, 30, 1)));
		assertTrue(MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, DamageSource.func_76365_a(player), 5)));
	}

	@Test
	void heavenTabShowsTheDeathStarAndHoldsTheItems() {
		assertEquals("tabheaven_tab", HeavenTabItemGroup.tab.label);
		assertSame(DeathStarItem.block, HeavenTabItemGroup.tab.func_78016_d().getItem());
		assertTrue(HeavenTabItemGroup.tab.hasSearchBar());
		assertEquals("item_search.png", HeavenTabItemGroup.tab.backgroundImageName);
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			assertSame(HeavenTabItemGroup.tab, item.properties.group);
		}
	}

	@Test
	void attributeCapsAreSetAtSetupAndSetBackAtLoadComplete() throws Exception {
		assertCaps();
		((RangedAttribute) Attributes.field_233818_a_).field_111118_b = 1024;
		((RangedAttribute) Attributes.field_233824_g_).field_111120_a = 0;
		new AttributeFix(null).init(new FMLCommonSetupEvent());
		assertCaps();
		((RangedAttribute) Attributes.field_233825_h_).field_111118_b = 1024;
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLLoadCompleteEvent());
		assertCaps();
	}

	private static void assertCaps() throws IllegalAccessException {
		for (Field field : Attributes.class.getFields()) {
			RangedAttribute attribute = (RangedAttribute) field.get(null);
			boolean maxHealth = attribute == Attributes.field_233818_a_;
			assertEquals(maxHealth ? 0 : -9.223372036854776E18, attribute.field_111120_a, field.getName());
			assertEquals(maxHealth ? 65536 : 9.223372036854776E18, attribute.field_111118_b, field.getName());
		}
	}
}
