// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public int field_71090_bL, field_71067_cb;
	public boolean shieldDisabled, spectator;
	public StringTextComponent statusMessage;
	private final FoodStats foodStats = new FoodStats();
	private final GameProfile gameProfile;

	public PlayerEntity(World world, GameProfile gameProfile) {
		super(world);
		this.gameProfile = gameProfile;
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	public ItemStack func_184586_b(Hand hand) {
		return (hand == Hand.MAIN_HAND ? field_71071_by.field_70462_a : field_71071_by.field_184439_c).get(0);
	}

	public void func_146105_b(StringTextComponent message, boolean actionBar) {
		statusMessage = message;
	}

	public void func_71009_b(Entity target) {
	}

	/**
	 * Only sets a flag and ignores the argument, whereas the game puts a held shield on cooldown.
	 */
	public void func_190777_m(boolean sprinting) {
		shieldDisabled = true;
	}

	public boolean func_175149_v() {
		return spectator;
	}

	public void func_184597_cx() {
	}

	/**
	 * Only adds to a raw total, so level and progress stay unchanged, unlike the game.
	 */
	public void func_195068_e(int amount) {
		field_71067_cb += amount;
	}
}
