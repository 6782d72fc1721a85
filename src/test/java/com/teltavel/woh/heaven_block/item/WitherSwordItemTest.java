/*
 * These tests check the Wither sword element once mods are loaded. They cover the tier values and
 * its repair ingredient, the attack damage and item properties, and how the inventory tick lifts
 * enchantment levels. They also check what a hit does to the target, the attacker and the stack.
 */
package com.teltavel.woh.heaven_block.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.item.SwordItem;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WitherSwordItemTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.loadMods();
	}

	@Test
	void swordHasItsTierAndProperties() {
		SwordItem sword = (SwordItem) WitherSwordItem.block;
		assertEquals(2048, sword.tier.func_200926_a());
		assertEquals(6, sword.tier.func_200929_c());
		assertEquals(1, sword.tier.func_200925_d());
		assertEquals(25, sword.tier.func_200927_e());
		assertTrue(sword.tier.func_200924_f().test(new ItemStack(Items.field_196183_dw)));
		assertFalse(sword.tier.func_200924_f().test(new ItemStack(Items.field_151079_bi)));
		// The attack damage is 30 on top of the tier's 6 checked above.
		assertEquals(30 + 6, sword.attackDamage);
		assertTrue(sword.properties.immuneToFire);
		assertEquals(Rarity.RARE, sword.properties.rarity);
	}

	@Test
	void inventoryTickRaisesEnchantmentsAboveTheirBoundToTen() {
		ItemStack stack = new ItemStack(WitherSwordItem.block), low = new ItemStack(WitherSwordItem.block);
		stack.func_77966_a(Enchantments.field_185302_k, 5);
		stack.func_77966_a(Enchantments.field_191530_r, 3);
		stack.func_77966_a(Enchantments.field_185304_p, 9);
		stack.func_77966_a(Enchantments.field_185307_s, 2);
		low.func_77966_a(Enchantments.field_185302_k, 4);
		// The tick gets no world or holder, so it must touch only the stack. Levels above each
		// enchantment's bound go to 10: 5, 3 and 9 all become 10, while 2 stays. field_185302_k at
		// 4 also stays, which puts its bound at 4.
		WitherSwordItem.block.func_77663_a(stack, null, null, 0, true);
		WitherSwordItem.block.func_77663_a(low, null, null, 0, true);
		assertEquals(10, EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, stack));
		assertEquals(10, EnchantmentHelper.func_77506_a(Enchantments.field_191530_r, stack));
		assertEquals(10, EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, stack));
		assertEquals(2, EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, stack));
		assertEquals(4, EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, low));
	}

	@Test
	void hitHealsAndFeedsAPlayerAndAlwaysWearsTheSword() {
		ServerWorld world = new ServerWorld();
		PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "swordsman"));
		player.func_70606_j(10);
		player.func_71024_bL().func_75114_a(10);
		SkeletonEntity target = new SkeletonEntity(world), other = new SkeletonEntity(world);
		ItemStack stack = new ItemStack(WitherSwordItem.block);
		// From 10 health and 10 food, a hit is expected to give 3 health and 2 food, and to wear
		// the stack by 1.
		assertTrue(WitherSwordItem.block.func_77644_a(stack, target, player));
		assertEquals(15, target.field_70172_ad);
		assertEquals(13, player.func_110143_aJ());
		assertEquals(12, player.func_71024_bL().func_75116_a());
		assertEquals(6, player.func_71024_bL().func_75115_e());
		assertEquals(1, stack.func_77952_i());
		// At 18, adding 3 would pass 20, so health is expected to stop at 20.
		player.func_70606_j(18);
		WitherSwordItem.block.func_77644_a(stack, target, player);
		assertEquals(20, player.func_110143_aJ());

		// A skeleton as the attacker leaves the target's field_70172_ad at 0 and gains nothing,
		// yet the stack still wears: damage goes from 2 to 3, one per hit.
		WitherSwordItem.block.func_77644_a(stack, other, target);
		assertEquals(0, other.field_70172_ad);
		assertEquals(3, stack.func_77952_i());
	}
}
