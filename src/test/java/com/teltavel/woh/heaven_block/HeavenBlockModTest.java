/*
 * These tests check the loaded mod as a whole: the registry contents and their order, the object
 * holders, the Heaven tab, the attribute limits, and the resource files. Mods load once for the
 * class, so every test reads the same registries and attribute objects. The attribute test changes
 * shared limits on purpose and expects the handlers to restore them before it ends.
 */
package com.teltavel.woh.heaven_block;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.io.Resources;
import com.mojang.authlib.GameProfile;
import com.teltavel.woh.heaven_block.item.DeathStarItem;
import com.teltavel.woh.heaven_block.item.ObaHebiumRingItem;
import com.teltavel.woh.heaven_block.item.WitherSwordItem;
import com.teltavel.woh.heaven_block.itemgroup.HeavenTabItemGroup;
import com.teltavel.woh.heaven_block.modEventsAndUtils.AttributeFix;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
		// The expected order is the order in which elements add their item suppliers, and that
		// order follows sortid; death_star, at 16, comes last.
		assertEquals(Arrays.asList("heaven_block:wither_sword", "heaven_block:oba_hebium_ring", "heaven_block:death_star"),
				ForgeRegistries.ITEMS.getValues().stream().map(item -> item.getRegistryName().toString()).collect(Collectors.toList()));
		// Sounds follow the fixed array in HeavenBlockModElements, because they are added before
		// any element runs.
		assertEquals(Arrays.asList("heaven_block:boss_sign_sfx", "heaven_block:boss_off_sign_sfx", "heaven_block:heavenly_smite_sfx"),
				ForgeRegistries.SOUND_EVENTS.getValues().stream().map(sound -> sound.getRegistryName().toString()).collect(Collectors.toList()));
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("heaven_block:wither_sword")), WitherSwordItem.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("heaven_block:oba_hebium_ring")), ObaHebiumRingItem.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("heaven_block:death_star")), DeathStarItem.block);

		PlayerEntity player = new PlayerEntity(new ServerWorld(), new GameProfile(UUID.randomUUID(), "loader"));
		ItemStack ring = new ItemStack(ObaHebiumRingItem.block);
		// The tag is written directly, skipping the crouching use, so that only the event handlers
		// are exercised.
		ring.func_196082_o().func_74757_a("ring_activated", true);
		// The ring goes into field_184439_c, not field_70462_a, so the fall and attack handlers
		// are expected to find an active ring there too.
		player.field_71071_by.field_184439_c.set(0, ring);
		// Forge's post returns true when a handler cancelled the event, so both the fall and the
		// attack must be cancelled.
		assertTrue(MinecraftForge.EVENT_BUS.post(new LivingFallEvent(player, 30, 1)));
		assertTrue(MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, DamageSource.func_76365_a(player), 5)));
	}

	@Test
	void heavenTabShowsTheDeathStarAndHoldsTheItems() {
		// The label carries a tab prefix, and that same string is the lang key checked in the
		// asset test.
		assertEquals("tabheaven_tab", HeavenTabItemGroup.tab.label);
		assertSame(DeathStarItem.block, HeavenTabItemGroup.tab.func_78016_d().getItem());
		assertTrue(HeavenTabItemGroup.tab.hasSearchBar());
		assertEquals("item_search.png", HeavenTabItemGroup.tab.backgroundImageName);
		// Every registered item, not just the icon, is expected in this tab.
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			assertSame(HeavenTabItemGroup.tab, item.properties.group);
		}
	}

	@Test
	void attributeCapsAreSetAtSetupAndSetBackAtLoadComplete() throws Exception {
		// Checking before any change shows that loading alone already applied the limits.
		assertCaps();
		((RangedAttribute) Attributes.field_233818_a_).field_111118_b = 1024;
		((RangedAttribute) Attributes.field_233824_g_).field_111120_a = 0;
		// A second common setup is expected to undo both edits above. AttributeFix gets null for
		// its elements, so its init must work without them.
		new AttributeFix(null).init(new FMLCommonSetupEvent());
		assertCaps();
		((RangedAttribute) Attributes.field_233825_h_).field_111118_b = 1024;
		// Only the mod-bus load-complete event runs after the upper bound of field_233825_h_ is
		// raised, and it must restore that bound too.
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLLoadCompleteEvent());
		assertCaps();
	}

	private static void assertCaps() throws IllegalAccessException {
		// Every public field of Attributes must be a RangedAttribute, or the cast fails.
		// field_233818_a_ alone is expected to span 0 to 65536; every other field gets the wide
		// symmetric range.
		for (Field field : Attributes.class.getFields()) {
			RangedAttribute attribute = (RangedAttribute) field.get(null);
			boolean maxHealth = attribute == Attributes.field_233818_a_;
			assertEquals(maxHealth ? 0 : -9.223372036854776E18, attribute.field_111120_a, field.getName());
			assertEquals(maxHealth ? 65536 : 9.223372036854776E18, attribute.field_111118_b, field.getName());
		}
	}

	@Test
	void everyItemAndSoundHasItsAssets() throws IOException {
		assertTrue(Resources.toString(Resources.getResource("META-INF/mods.toml"), UTF_8).contains("modId=\"heaven_block\""));
		assertTrue(Resources.toString(Resources.getResource("pack.mcmeta"), UTF_8).contains("\"pack_format\": 6"));
		String lang = asset("lang/en_us.json");
		assertTrue(lang.contains("\"itemGroup.tabheaven_tab\""));
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			// The string from func_77658_a must appear quoted in the lang file, and the failure
			// message names it.
			assertTrue(lang.contains("\"" + item.func_77658_a() + "\""), item.func_77658_a());
			assertModel(item.getRegistryName().func_110623_a());
		}
		// The ring's model must switch on the ring_on value 1 that the ring test reads from the
		// item property.
		assertTrue(asset("models/item/oba_hebium_ring.json").contains("\"ring_on\": 1"));
		String sounds = asset("sounds.json");
		for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValues()) {
			String name = sound.getRegistryName().func_110623_a();
			// Each sound needs its own entry plus a namespaced reference in sounds.json, and an
			// .ogg file; getResource throws when the file is missing, which fails the test.
			assertTrue(sounds.contains("\"" + name + "\": {") && sounds.contains("\"heaven_block:" + name + "\""), name);
			Resources.getResource("assets/heaven_block/sounds/" + name + ".ogg");
		}
	}

	// A model's texture must exist, and so must every model its overrides name.
	private static void assertModel(String name) throws IOException {
		String model = asset("models/item/" + name + ".json");
		// Only the first layer0 match is checked, and it must sit under heaven_block:item/ with a
		// name of word characters only.
		Matcher texture = Pattern.compile("\"layer0\": \"heaven_block:(item/\\w+)\"").matcher(model);
		assertTrue(texture.find(), name);
		Resources.getResource("assets/heaven_block/textures/" + texture.group(1) + ".png");
		// Each override model is checked recursively in the same way, so it too needs a texture
		// that exists.
		Matcher override = Pattern.compile("\"model\": \"heaven_block:item/(\\w+)\"").matcher(model);
		while (override.find()) {
			assertModel(override.group(1));
		}
	}

	/**
	 * Files are read as UTF-8 under assets/heaven_block; a missing file throws rather than giving
	 * an empty string.
	 */
	private static String asset(String path) throws IOException {
		return Resources.toString(Resources.getResource("assets/heaven_block/" + path), UTF_8);
	}
}
