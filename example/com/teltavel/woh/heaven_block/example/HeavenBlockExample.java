/*
 * Loads the mod once, then drives the ring through three game calls on one player, printing what
 * each call changed: a crouching use, two player ticks posted on the Forge bus, and a hit on a
 * skeleton. The world, player and ring stack are shared by all three steps, so the ring the use
 * switches on is still on for the ticks and the hit.
 */
package com.teltavel.woh.heaven_block.example;

import com.mojang.authlib.GameProfile;
import com.teltavel.woh.heaven_block.item.ObaHebiumRingItem;

import java.util.UUID;

import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod through the stand-in host as Forge would, then plays a few calls of the game on a
 * player holding the ring.
 */
public class HeavenBlockExample {
	public static void main(String[] args) throws Exception {
		// This must come first, because the ring stack below reads ObaHebiumRingItem.block, which
		// the tests only expect to be the registered item after loading.
		ModLoader.loadMods();
		ServerWorld world = new ServerWorld();
		PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "Steve"));
		// Adding the player now makes it entity 0, so the printed entity count includes the
		// player.
		world.func_217376_c(player);
		ItemStack ring = new ItemStack(ObaHebiumRingItem.block);
		player.field_71071_by.field_70462_a.set(0, ring);

		// Without crouching, the ring tests expect the use to fail and leave the stack's tag
		// untouched.
		player.crouching = true;
		ring.getItem().func_77659_a(world, player, Hand.MAIN_HAND);
		System.out.println("crouching use: action bar '" + player.statusMessage.func_150265_g() + "', entities " + world.entities.size()
				+ ", sounds " + world.sounds.size() + ", absorption " + player.func_110139_bj());

		// Health drops to 3 so that the healing from the ticks shows in the output; the ring tests
		// only see powers granted on the second tick.
		player.func_70606_j(3);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
		System.out.println("two player ticks: health " + player.func_110143_aJ() + ", may fly " + player.field_71075_bZ.field_75101_c
				+ ", step height " + player.field_70138_W + ", effects " + player.func_70651_bq().size());

		SkeletonEntity skeleton = new SkeletonEntity(world);
		ring.getItem().func_77644_a(ring, skeleton, player);
		System.out.println("hit on a skeleton: its health " + skeleton.func_110143_aJ() + ", on fire " + (skeleton.fireTicks > 0));
	}
}
