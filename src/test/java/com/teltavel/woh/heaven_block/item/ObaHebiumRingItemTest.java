/*
 * These tests drive the ring item and its Forge event handlers through game calls and posted
 * events, then check the effects on players, worlds, entities and stacks. Each helper player gets
 * a fresh server world of its own, so the player is entity 0 and the world's sound list starts
 * empty. The ring counts as on only when its tag holds ring_activated set to true. Mods load once
 * for the class, and ObaHebun.playersActivatedRing is static, so its entries persist between
 * tests.
 */
package com.teltavel.woh.heaven_block.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multimap;
import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ObaHebiumRingItemTest {
	private static final Item RING = ObaHebiumRingItem.block;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.loadMods();
	}

	// A player in a server world of its own, holding in its main hand a ring whose tag is null or
	// says ring_activated.
	private static PlayerEntity player(String name, Boolean ringOn) {
		PlayerEntity player = new PlayerEntity(new ServerWorld(), new GameProfile(UUID.randomUUID(), name));
		player.field_70170_p.func_217376_c(player);
		ItemStack ring = new ItemStack(RING);
		// The parameter is a Boolean so that null can mean no tag at all, the state of a ring that
		// has never been toggled.
		if (ringOn != null) {
			ring.func_196082_o().func_74757_a("ring_activated", ringOn);
		}
		player.field_71071_by.field_70462_a.set(0, ring);
		return player;
	}

	private static ItemStack ring(PlayerEntity player) {
		// This reads the same slot the helper filled, so it sees whatever changes the handlers
		// make to that stack's tag.
		return player.field_71071_by.field_70462_a.get(0);
	}

	private static <T extends Entity> T spawn(World world, T entity, double x, double z) {
		// Y stays 0, so tests place entities by x and z alone.
		entity.func_70107_b(x, 0, z);
		world.func_217376_c(entity);
		return entity;
	}

	private static boolean post(Event event) {
		// The result is true when a handler cancelled the event.
		return MinecraftForge.EVENT_BUS.post(event);
	}

	private static SoundEvent sound(String name) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("heaven_block", name));
	}

	@Test
	void ringTickStripsCursesAndTheMainHandGetsTheModifiers() {
		// The ring stacks to one, ignores fire, is epic, and is never damageable.
		assertEquals(1, RING.properties.maxStackSize);
		assertTrue(RING.properties.immuneToFire);
		assertEquals(Rarity.EPIC, RING.properties.rarity);
		ItemStack stack = new ItemStack(RING);
		assertFalse(RING.isDamageable(stack));
		stack.func_77966_a(Enchantments.field_190941_k, 1);
		stack.func_77966_a(Enchantments.field_185302_k, 5);
		stack.func_77966_a(Enchantments.field_190940_C, 1);
		stack.func_196085_b(7);
		// One tick, run with a server world and no holder, is expected to drop field_190941_k and
		// field_190940_C, keep field_185302_k at 5, reset damage 7 to 0, and write Unbreakable and
		// a HideFlags value of 4.
		RING.func_77663_a(stack, new ServerWorld(), null, 0, true);
		assertEquals(Collections.singletonMap(Enchantments.field_185302_k, 5), EnchantmentHelper.func_82781_a(stack));
		assertEquals(0, stack.func_77952_i());
		assertTrue(stack.func_77978_p().func_74767_n("Unbreakable"));
		assertEquals(4, stack.func_77978_p().func_74771_c("HideFlags"));

		// The main hand gets infinite amounts for two attributes and 3 for Forge's reach distance;
		// the off hand gets no modifiers at all.
		Multimap<Attribute, AttributeModifier> modifiers = RING.func_111205_h(EquipmentSlotType.MAINHAND);
		assertEquals(Double.POSITIVE_INFINITY, modifiers.get(Attributes.field_233823_f_).iterator().next().amount);
		assertEquals(Double.POSITIVE_INFINITY, modifiers.get(Attributes.field_233825_h_).iterator().next().amount);
		assertEquals(3, modifiers.get(ForgeMod.REACH_DISTANCE.get()).iterator().next().amount);
		assertTrue(RING.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}

	@Test
	void crouchingUseTogglesTheRingOnAndOff() {
		PlayerEntity player = player("toggler", null);
		World world = player.field_70170_p;
		// Without crouching, the use fails and creates no tag.
		assertEquals(ActionResultType.FAIL, RING.func_77659_a(world, player, Hand.MAIN_HAND).type);
		assertNull(ring(player).func_77978_p());

		player.crouching = true;
		// Health is set to 5 so that the expected 20 afterwards shows that switching on heals
		// fully. A missing tag counts as off, so this first use turns the ring on.
		player.func_70606_j(5);
		assertEquals(ActionResultType.PASS, RING.func_77659_a(world, player, Hand.MAIN_HAND).type);
		assertTrue(ring(player).func_77978_p().func_74767_n("ring_activated"));
		// The bolt spawned on switching on is entity 1, after the player, and is visual only.
		assertTrue(((LightningBoltEntity) world.entities.get(1)).effectOnly);
		assertEquals(Double.POSITIVE_INFINITY, player.func_110148_a(Attributes.field_233823_f_).func_111125_b());
		assertEquals(Float.POSITIVE_INFINITY, player.func_110139_bj());
		assertEquals(20, player.func_110143_aJ());
		assertEquals(TextFormatting.BOLD + "ON", player.statusMessage.func_150265_g());
		assertEquals(Collections.singletonList(sound("boss_sign_sfx")), world.sounds);

		// Flight flags and a long effect are set by hand so that the switch-off can be seen
		// clearing them.
		player.field_71075_bZ.field_75101_c = player.field_71075_bZ.field_75100_b = true;
		player.func_195064_c(new EffectInstance(Effects.field_76428_l, 18, 256, false, false));
		RING.func_77659_a(world, player, Hand.MAIN_HAND);
		assertFalse(ring(player).func_77978_p().func_74767_n("ring_activated"));
		// Switching off sets this base to 2, whereas the tick reset further down sets it to 1.
		assertEquals(2, player.func_110148_a(Attributes.field_233823_f_).func_111125_b());
		assertFalse(player.field_71075_bZ.field_75101_c || player.field_71075_bZ.field_75100_b);
		assertTrue(player.func_70651_bq().isEmpty());
		assertEquals(0, player.func_110139_bj());
		assertEquals(TextFormatting.BOLD + "OFF", player.statusMessage.func_150265_g());
		assertSame(sound("boss_off_sign_sfx"), world.sounds.get(1));

		// With field_75098_d set, switching the ring off leaves field_75101_c set.
		PlayerEntity creative = player("toggler creative", true);
		creative.crouching = creative.field_71075_bZ.field_75098_d = creative.field_71075_bZ.field_75101_c = true;
		RING.func_77659_a(creative.field_70170_p, creative, Hand.MAIN_HAND);
		assertTrue(creative.field_71075_bZ.field_75101_c);
	}

	@Test
	void glintAndRingOnPropertyFollowTheTag() {
		// The ring_on property reads 1 only when the tag says true; both a missing tag and a false
		// flag give 0. func_77636_d follows the same rule.
		IItemPropertyGetter ringOn = ItemModelsProperties.func_239417_a_(RING, new ResourceLocation("ring_on"));
		ItemStack untagged = new ItemStack(RING), on = ring(player("glint on", true)), off = ring(player("glint off", false));
		assertEquals(0, ringOn.call(untagged, null, null));
		assertFalse(RING.func_77636_d(untagged));
		assertEquals(1, ringOn.call(on, null, null));
		assertTrue(RING.func_77636_d(on));
		assertEquals(0, ringOn.call(off, null, null));
		assertFalse(RING.func_77636_d(off));
	}

	@Test
	void playerTicksListTheRingPlayerGivePowersAndResetWhenOff() {
		PlayerEntity player = player("ticker", true);
		World world = player.field_70170_p;
		// The first tick of a ring that is on adds ticker:false to the shared set and plays
		// boss_sign_sfx, but it grants no powers yet: field_75101_c is still false.
		post(new TickEvent.PlayerTickEvent(player));
		assertTrue(ObaHebiumRingItem.ObaHebun.playersActivatedRing.contains("ticker:false"));
		assertEquals(Collections.singletonList(sound("boss_sign_sfx")), world.sounds);
		assertFalse(player.field_71075_bZ.field_75101_c);

		// Health 1, food 3 and an outside effect are set so that the second tick can be seen
		// refilling health and food. The outside effect is expected to be gone afterwards, since
		// only the five ring effects remain.
		player.func_70606_j(1);
		player.func_71024_bL().func_75114_a(3);
		player.func_195064_c(new EffectInstance(new Effect(false), 100, 0, false, false));
		post(new TickEvent.PlayerTickEvent(player));
		assertTrue(player.field_71075_bZ.field_75101_c);
		assertEquals(20, player.func_110143_aJ());
		assertEquals(20, player.func_71024_bL().func_75116_a());
		assertEquals(ImmutableSet.of(Effects.field_76439_r, Effects.field_76428_l, Effects.field_76429_m, Effects.field_76422_e, Effects.field_76432_h),
				player.func_70651_bq().stream().map(EffectInstance::func_188419_a).collect(Collectors.toSet()));
		// The speeds are compared as exact floats, with no tolerance.
		assertEquals(0.3F, player.field_71075_bZ.flySpeed);
		assertEquals(0.01618F * 2.414F, player.field_70747_aH);
		assertEquals(1.1618034F, player.field_70138_W);

		// Clearing the flag in place, with no use, is enough for the next tick to remove the entry
		// and reset flight, effects, speeds, step height and the base value to 1.
		ring(player).func_77978_p().func_74757_a("ring_activated", false);
		post(new TickEvent.PlayerTickEvent(player));
		assertFalse(ObaHebiumRingItem.ObaHebun.playersActivatedRing.contains("ticker:false"));
		assertFalse(player.field_71075_bZ.field_75101_c);
		assertTrue(player.func_70651_bq().isEmpty());
		assertEquals(0.05F, player.field_71075_bZ.flySpeed);
		assertEquals(0.618034F, player.field_70138_W);
		assertEquals(1, player.func_110148_a(Attributes.field_233823_f_).func_111125_b());

		ring(player).func_77978_p().func_74757_a("ring_activated", true);
		// Turning the ring back on adds the entry again, but no second sound plays: the world
		// still holds only the first one.
		post(new TickEvent.PlayerTickEvent(player));
		assertTrue(ObaHebiumRingItem.ObaHebun.playersActivatedRing.contains("ticker:false"));
		assertEquals(1, world.sounds.size());
	}

	@Test
	void ringPlayerIsSparedDeathDamageHurtAttackAndFall() {
		PlayerEntity player = player("spared", true);
		// The source is a second player whose ring is off, so only the target's ring is in play.
		DamageSource source = DamageSource.func_76365_a(player("spared foe", false));
		player.func_70606_j(4);
		// A cancelled death also restores health, from 4 to 20.
		assertTrue(post(new LivingDeathEvent(player, source)));
		assertEquals(20, player.func_110143_aJ());
		LivingDamageEvent damage = new LivingDamageEvent(player, source, 5);
		LivingHurtEvent hurt = new LivingHurtEvent(player, source, 5);
		// && short-circuits, so if one event is not cancelled, the ones after it are never posted.
		assertTrue(post(damage) && post(hurt) && post(new LivingAttackEvent(player, source, 5)));
		assertEquals(0, damage.getAmount() + hurt.getAmount());
		LivingFallEvent fall = new LivingFallEvent(player, 30, 1);
		// The player's own fall distance is set too, because the handler is expected to zero it
		// along with the event's distance and multiplier.
		player.field_70143_R = 30;
		assertTrue(post(fall));
		assertEquals(0, fall.getDistance() + fall.getDamageMultiplier() + player.field_70143_R);

		ring(player).func_77978_p().func_74757_a("ring_activated", false);
		player.func_70606_j(4);
		// With the ring off, 3 damage from 4 health lands normally and leaves 1, and a fall is no
		// longer cancelled.
		assertTrue(player.func_70097_a(source, 3));
		assertEquals(1, player.func_110143_aJ());
		assertFalse(post(new LivingFallEvent(player, 30, 1)));
	}

	@Test
	void ringPlayerKillsWhatItStrikesAndIsHealed() {
		PlayerEntity player = player("striker", true), victim = player("striker victim", false);
		World world = player.field_70170_p;
		player.func_70606_j(5);
		SkeletonEntity skeleton = new SkeletonEntity(world), hit = new SkeletonEntity(world), clicked = new SkeletonEntity(world);
		LightningBoltEntity bolt = new LightningBoltEntity(world);
		// Three strike paths are covered: AttackEntityEvent, func_77644_a and onLeftClickEntity.
		// Each living target is expected dead, with its field_233818_a_ base also set to 0.
		post(new AttackEntityEvent(player, skeleton));
		post(new AttackEntityEvent(player, victim));
		// The bolt is not living, so it is only expected to be removed.
		post(new AttackEntityEvent(player, bolt));
		RING.func_77644_a(ring(player), hit, player);
		RING.onLeftClickEntity(ring(player), player, clicked);
		for (LivingEntity target : new LivingEntity[]{skeleton, victim, hit, clicked}) {
			assertEquals(0, target.func_110143_aJ());
			assertEquals(0, target.func_110148_a(Attributes.field_233818_a_).func_111125_b());
		}
		// Side effects differ by target: the event-struck skeleton burns, and the struck player
		// has its shield disabled and its food set to 0.
		assertTrue(skeleton.fireTicks > 0);
		assertTrue(victim.shieldDisabled);
		assertEquals(0, victim.func_71024_bL().func_75116_a());
		assertTrue(bolt.field_70128_L);
		// The striker starts at 5 and is expected back at 20 after its strikes.
		assertEquals(20, player.func_110143_aJ());

		// Any hurt event whose source is the ring player becomes infinite, here starting from 1.
		LivingHurtEvent hurt = new LivingHurtEvent(new SkeletonEntity(world), DamageSource.func_76365_a(player), 1);
		post(hurt);
		assertEquals(Float.POSITIVE_INFINITY, hurt.getAmount());
		SkeletonEntity spared = new SkeletonEntity(world);
		// An attacker whose ring is off leaves its target at full health.
		post(new AttackEntityEvent(victim, spared));
		assertEquals(20, spared.func_110143_aJ());
	}

	@Test
	void crouchingSwingSmitesEverythingWithin69AndGathersAllDrops() {
		PlayerEntity player = player("smiter", true);
		World world = player.field_70170_p;
		// Skeletons at x 60 and 100 fall on either side of the 69 in the test name. Non-living
		// entities are placed as far out as 120.
		SkeletonEntity near = spawn(world, new SkeletonEntity(world), 60, 0), far = spawn(world, new SkeletonEntity(world), 100, 0);
		LightningBoltEntity bolt = spawn(world, new LightningBoltEntity(world), 0, 5);
		ItemEntity drop = spawn(world, new ItemEntity(world, 0, 0, 0, new ItemStack(Items.field_151079_bi)), 120, 0);
		ExperienceOrbEntity orb = spawn(world, new ExperienceOrbEntity(world, 0, 0, 0, 7), 0, 100);
		player.crouching = true;
		// The swing call is expected to return false here, as it is in the standing test.
		assertFalse(RING.onEntitySwing(ring(player), player));
		assertEquals(0, near.func_110143_aJ());
		assertEquals(20, far.func_110143_aJ());
		// Distance does not spare non-living entities: the item at 120 and the orb at 100 are both
		// gathered, and the bolt is removed.
		assertTrue(bolt.field_70128_L && drop.field_70128_L && orb.field_70128_L);
		// The drop's own stack lands in slot 1, the first slot after the ring, and the orb's 7
		// goes to field_71067_cb.
		assertSame(drop.func_92059_d(), player.field_71071_by.field_70462_a.get(1));
		assertEquals(7, player.field_71067_cb);
		assertEquals(Collections.singletonList(sound("heavenly_smite_sfx")), world.sounds);
		assertEquals(20, player.func_110143_aJ());
	}

	@Test
	void standingSwingGathersOnlyCloseDropsAndAnOffRingNothing() {
		for (boolean ringOn : new boolean[]{true, false}) {
			PlayerEntity player = player("swinger", ringOn);
			World world = player.field_70170_p;
			SkeletonEntity skeleton = spawn(world, new SkeletonEntity(world), 5, 0);
			ItemEntity close = spawn(world, new ItemEntity(world, 0, 0, 0, new ItemStack(Items.field_151079_bi)), 0, 5);
			ItemEntity away = spawn(world, new ItemEntity(world, 0, 0, 0, new ItemStack(Items.field_151079_bi)), 0, 20);
			// Crouching is paired with the off ring, so the off case also shows that crouching
			// alone does not smite or gather.
			player.crouching = !ringOn;
			assertFalse(RING.onEntitySwing(ring(player), player));
			assertEquals(20, skeleton.func_110143_aJ());
			// With the ring on, a standing swing gathers only the item 5 away; the item at 20
			// stays, and the skeleton at 5 is not hurt.
			assertEquals(ringOn, close.field_70128_L);
			assertFalse(away.field_70128_L);
		}
	}

	@Test
	void leftClickMinesTheBlockAtOnce() {
		PlayerEntity player = player("miner", true);
		World world = player.field_70170_p;
		BlockPos pos = new BlockPos(3, 64, 3);
		Block stone = new Block(new Material(), 1.5F, 4), unbreakable = new Block(new Material(), -1, 4);
		// This first mine also spawns entity 1, an orb worth 4, at y 65.5, which is 1.5 above the
		// mined y of 64.
		assertEquals(stone.func_199767_j(), mine(player, pos, stone));
		ExperienceOrbEntity orb = (ExperienceOrbEntity) world.entities.get(1);
		assertEquals(4, orb.xpValue);
		assertEquals(65.5, orb.func_226278_cu_());
		// field_185778_de is expected to leave the item of field_150432_aD rather than its own.
		// Blocks of hardness -1 are mined as well.
		assertEquals(Blocks.field_150432_aD.func_199767_j(), mine(player, pos, Blocks.field_185778_de));
		assertEquals(Blocks.field_150357_h.func_199767_j(), mine(player, pos, Blocks.field_150357_h));
		assertEquals(unbreakable.func_199767_j(), mine(player, pos, unbreakable));
		// Four mines leave the player, the one orb from the first mine, and four items.
		assertEquals(2 + 4, world.entities.size());

		// The click is let through, and the block kept, when field_75098_d is set, when the ring
		// is off, and when the world is a client world.
		player.field_71075_bZ.field_75098_d = true;
		assertNull(mine(player, pos, stone));
		assertNull(mine(player("miner off", false), pos, stone));
		PlayerEntity client = new PlayerEntity(new ClientWorld(), player.func_146103_bH());
		client.field_71071_by.field_70462_a.set(0, ring(player));
		assertNull(mine(client, pos, stone));
	}

	// The item the mined block left, or null when the click was let through and the block stays.
	private static Item mine(PlayerEntity player, BlockPos pos, Block block) {
		World world = player.field_70170_p;
		// Each call overwrites the same position, so one pos serves every block in turn.
		world.blocks.put(pos, block.func_176223_P());
		// A click that is not cancelled must leave the block in place.
		if (!post(new PlayerInteractEvent.LeftClickBlock(player, pos))) {
			assertSame(block, world.func_180495_p(pos).func_177230_c());
			return null;
		}
		assertFalse(world.blocks.containsKey(pos));
		List<Entity> entities = world.entities;
		// The last entity added is taken as the drop from the mined block.
		return ((ItemEntity) entities.get(entities.size() - 1)).func_92059_d().func_77973_b();
	}

	@Test
	void ringKillsLeaveTheirLoot() {
		PlayerEntity player = player("looter", true);
		World world = player.field_70170_p;
		// A kill with recentlyHit gives a fixed drop per mob type; skeleton and wither skeleton
		// share the same drop.
		assertEquals("1 " + Items.field_196183_dw, drops(player, new SkeletonEntity(world), true));
		assertEquals("1 " + Items.field_196183_dw, drops(player, new WitherSkeletonEntity(world), true));
		assertEquals("1 " + Items.field_196151_dA + ", 1 " + Items.field_221832_dz, drops(player, new EnderDragonEntity(world), true));
		assertEquals("5 " + Items.field_151073_bk, drops(player, new GhastEntity(world), true));
		assertEquals("10 " + Items.field_151079_bi, drops(player, new EndermanEntity(world), true));
		// There is no loot without recentlyHit, and none once GameRules.field_223602_e is false.
		assertEquals("", drops(player, new SkeletonEntity(world), false));
		world.func_82736_K().values.put(GameRules.field_223602_e, false);
		assertEquals("", drops(player, new SkeletonEntity(world), true));
	}

	private static String drops(PlayerEntity player, LivingEntity killed, boolean recentlyHit) {
		List<ItemEntity> drops = new ArrayList<>();
		// The handler is expected to fill the given list in place. Entries are joined in list
		// order, so no drops gives an empty string.
		post(new LivingDropsEvent(killed, DamageSource.func_76365_a(player), drops, 0, recentlyHit));
		return drops.stream().map(drop -> drop.func_92059_d().count + " " + drop.func_92059_d().func_77973_b()).collect(Collectors.joining(", "));
	}

	@Test
	void ringJumpGoesFartherAndHigher() {
		for (boolean ringOn : new boolean[]{true, false}) {
			PlayerEntity player = player("jumper", ringOn);
			// With the ring on, the jump's x and z motion is scaled by 1.309 and y rises by
			// 0.0618034, checked to within 1e-6; with it off, the motion is unchanged.
			player.func_213293_j(0.2, 0.42, -0.1);
			post(new LivingEvent.LivingJumpEvent(player));
			Vector3d motion = player.func_213322_ci();
			assertEquals(ringOn ? 0.2 * 1.309 : 0.2, motion.field_72450_a, 1e-6);
			assertEquals(ringOn ? 0.42 + 0.0618034 : 0.42, motion.field_72448_b, 1e-6);
			assertEquals(ringOn ? -0.1 * 1.309 : -0.1, motion.field_72449_c, 1e-6);
			// Both flags are expected set only when the ring is on.
			assertEquals(ringOn, player.field_70703_bu && player.field_70160_al);
		}
	}
}
