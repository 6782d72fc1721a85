// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World {
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	private final GameRules gameRules = new GameRules();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		return entities.add(entity);
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		// Only records the sound, ignoring position, volume and pitch.
		sounds.add(sound);
	}

	/**
	 * Does nothing here; the game sends the status byte to clients.
	 */
	public void func_72960_a(Entity entity, byte state) {
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		// Tests entity positions, not bounding-box overlap as the game does.
		return entities.stream().filter(e -> e != except && !e.field_70128_L && box.contains(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_()))
				.collect(Collectors.toList());
	}

	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = blocks.remove(pos);
		if (state != null && dropBlock) {
			func_217376_c(new ItemEntity(this, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, new ItemStack(state.func_177230_c())));
		}
		return state != null;
	}

	public GameRules func_82736_K() {
		return gameRules;
	}
}
