/*
 * Adds a ring item and a set of Forge event handlers that, while the ring is active, keep its
 * holder from taking harm and make the holder's attacks, swings and block breaking wipe out their
 * targets. Crouch-using the item flips a boolean "ring_activated" in the stack's CompoundNBT.
 * ringOn checks a player's inventory for a ring stack with that flag set, and every handler keys
 * off that check. ObaHebun keeps one shared, synchronized list of player keys. Its per-tick
 * handler adds a key the first tick a ring reads as on, reapplies buffs each tick while the key is
 * listed, and reverts them and drops the key once no active ring remains. The death, damage,
 * attack, fall, jump, mining and drop handlers each act when the key is listed or ringOn is true.
 */
package com.teltavel.woh.heaven_block.item;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.teltavel.woh.heaven_block.HeavenBlockModElements;
import com.teltavel.woh.heaven_block.itemgroup.HeavenTabItemGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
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
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element whose three hooks are passed to HeavenBlockModElements: initElements supplies the
 * item, init registers the handlers on the Forge bus, and clientLoad adds the model property.
 */
@HeavenBlockModElements.ModElement.Tag
@Mod.EventBusSubscriber(modid = "heaven_block", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ObaHebiumRingItem extends HeavenBlockModElements.ModElement {
	@ObjectHolder("heaven_block:oba_hebium_ring")
	public static final Item block = null;

	public ObaHebiumRingItem(HeavenBlockModElements instance) {
		super(instance, 15);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the lambda later on the main thread instead of straight away on the
		// setup thread.
		event.enqueueWork(() -> {
			// The "ring_on" property reads 1 only when the stack has a tag and that tag's
			// ring_activated is true. A stack with no tag reads 0. This is the same flag that the
			// use toggle writes and that ringOn reads.
			ItemModelsProperties.func_239418_a_(block, new ResourceLocation("ring_on"), new IItemPropertyGetter() {
				public float call(ItemStack itemstack, @Nullable ClientWorld world, @Nullable LivingEntity entity) {
					if (itemstack.func_77978_p() != null) {
						return itemstack.func_77978_p().func_74767_n("ring_activated") ? 1F : 0F;
					} else {
						return 0F;
					}
				}
			});
		});
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The instance brings the handlers, the class its static onPlayerFall.
		MinecraftForge.EVENT_BUS.register(new ObaHebun());
		MinecraftForge.EVENT_BUS.register(ObaHebun.class);
	}

	@Override
	public void initElements() {
		// The item is passed as a supplier lambda, so ObaHebiumRing is only built when the element
		// list calls the supplier.
		elements.items.add(() -> new ObaHebiumRing());
	}

	/**
	 * The ring item itself. Damage, durability and enchantments are all pinned at every turn, and
	 * its use, swing, hit and left-click overrides carry the active effects.
	 */
	public static class ObaHebiumRing extends Item {
		public ObaHebiumRing() {
			super(new Item.Properties().func_200916_a(HeavenTabItemGroup.tab).func_200917_a(1).func_234689_a_().func_208103_a(Rarity.EPIC));
			// This name must stay in step with the "heaven_block:oba_hebium_ring" holder on block.
			// If they differ, the holder stays null and ringOn can never match a stack.
			setRegistryName("oba_hebium_ring");
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			// The enchantment map is read once, and both removals edit this same map. When both
			// enchantments are present, the second write therefore carries both removals, and the
			// first write is simply overwritten.
			Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(itemstack);
			if (enchantments.containsKey(Enchantments.field_190941_k)) {
				enchantments.remove(Enchantments.field_190941_k);
				EnchantmentHelper.func_82782_a(enchantments, itemstack);
			}
			if (enchantments.containsKey(Enchantments.field_190940_C)) {
				enchantments.remove(Enchantments.field_190940_C);
				EnchantmentHelper.func_82782_a(enchantments, itemstack);
			}
			// The damage value is reset to 0 on every call. Together with isDamageable false,
			// getMaxDamage of Integer.MAX_VALUE and showDurabilityBar false, this keeps the stack
			// from building up or showing wear.
			itemstack.func_196085_b(0);
			// Unbreakable and HideFlags are written into the stack's tag only when they differ
			// from the target, so the tag is not rewritten on every call.
			if (!itemstack.func_196082_o().func_74767_n("Unbreakable")) {
				itemstack.func_196082_o().func_74757_a("Unbreakable", true);
			}
			// HideFlags is only ever raised, never lowered. A stored 0 or 2 becomes 4, while 5 or
			// 6 is left as it is.
			if (itemstack.func_196082_o().func_74771_c("HideFlags") < 4) {
				itemstack.func_196082_o().func_74774_a("HideFlags", (byte) 4);
			}
		}

		@Override
		public boolean isDamageable(ItemStack itemstack) {
			return false;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slotType) {
			// Only the main hand gets extra modifiers. The parent's map is copied in first, then
			// two attributes get an additive +∞ and reach distance gets an additive 3. Every other
			// slot returns the parent's map unchanged.
			if (slotType == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(slotType));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));
				builder.put(net.minecraftforge.common.ForgeMod.REACH_DISTANCE.get(), new AttributeModifier(field_185050_h, "Tool modifier", 3.0D, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(slotType);
		}

		/**
		 * An enchantability of 0, together with the stripping in func_77663_a, keeps those two
		 * enchantments off the stack.
		 */
		public int getItemEnchantability(ItemStack itemstack) {
			return 0;
		}

		public boolean showDurabilityBar(ItemStack itemstack) {
			return false;
		}

		public int getMaxDamage(ItemStack itemstack) {
			return Integer.MAX_VALUE;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState state) {
			// Returns negative infinity for every block state, with no check on which block it is.
			return Float.NEGATIVE_INFINITY;
		}

		// Crouch-use toggles the ring on or off
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only a use that passes func_225608_bj_ changes anything. Any other use returns FAIL
			// and leaves the tag untouched.
			ItemStack itemstack = entity.func_184586_b(hand);
			if (entity.func_225608_bj_()) {
				// The position is read first, so the bolt and the sound are placed where the
				// player stood when the ring was used.
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				entity.func_184597_cx();
				// A missing tag is created and attached so the flag can be written at the end. On
				// a fresh stack the flag therefore reads false, and the first use takes the ON
				// branch.
				CompoundNBT _nbtTag = itemstack.func_77978_p();
				if (_nbtTag == null) {
					_nbtTag = new CompoundNBT();
					itemstack.func_77982_d(_nbtTag);
				}
				// ON branch. It raises func_110148_a of field_233823_f_ to +∞ and fills health to
				// func_110138_aP. It then spawns a LightningBoltEntity at the block under the
				// saved position, with field_70264_a set to 99, plays boss_sign_sfx at volume 0.7
				// and shows a bold "ON".
				if (!_nbtTag.func_74767_n("ring_activated")) {
					entity.func_110148_a(Attributes.field_233823_f_).func_111128_a(Double.POSITIVE_INFINITY);
					entity.canUpdate();
					entity.canUpdate(true);
					entity.field_70725_aQ = 0;
					entity.func_110149_m(Float.POSITIVE_INFINITY);
					entity.func_70606_j(entity.func_110138_aP());
					{
						LightningBoltEntity entityToSpawn = EntityType.field_200728_aG.func_200721_a(world);
						entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
						entityToSpawn.func_233623_a_(true);
						entityToSpawn.field_70264_a = 99;
						world.func_217376_c(entityToSpawn);
						if (world instanceof World && !world.func_201670_d()) {
							world.func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("heaven_block:boss_sign_sfx")), SoundCategory.MASTER, 0.7F, 1F, false);
						} else {
							world.func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("heaven_block:boss_sign_sfx")), SoundCategory.MASTER, 0.7F, 1F, false);
						}
					}
					entity.func_146105_b(new StringTextComponent(TextFormatting.BOLD + "ON"), true);
				}
				// Neither branch writes the tag, so this check sees the same value as the one
				// above and only one of the two branches runs per use. The flag is flipped only
				// after both checks.
				if (_nbtTag.func_74767_n("ring_activated")) {
					// OFF branch. It resets the three attributes the ring raises to each
					// attribute's own default from func_111110_b and sets field_233820_c_ to 0. It
					// then removes the five effects that onPlayerUpdate keeps applying, so they
					// don't linger until they run out.
					entity.func_110148_a(Attributes.field_233823_f_).func_111128_a(Attributes.field_233823_f_.func_111110_b());
					entity.func_110148_a(net.minecraftforge.common.ForgeMod.SWIM_SPEED.get()).func_111128_a(net.minecraftforge.common.ForgeMod.SWIM_SPEED.get().func_111110_b());
					entity.func_110148_a(net.minecraftforge.common.ForgeMod.REACH_DISTANCE.get()).func_111128_a(net.minecraftforge.common.ForgeMod.REACH_DISTANCE.get().func_111110_b());
					entity.func_110148_a(Attributes.field_233820_c_).func_111128_a(0);
					// The two ability flags are cleared only when field_75098_d and func_175149_v
					// are both false. Otherwise the flags are left as they are.
					if (!entity.field_71075_bZ.field_75098_d && !entity.func_175149_v()) {
						entity.field_71075_bZ.field_75101_c = false;
						entity.field_71075_bZ.field_75100_b = false;
					}
					entity.field_70747_aH = 0.02f;
					entity.field_70138_W = 0.618034F;
					entity.field_71075_bZ.func_195931_a(0.1F);
					entity.canUpdate();
					entity.canUpdate(true);
					entity.func_195063_d(Effects.field_76428_l);
					entity.func_195063_d(Effects.field_76429_m);
					entity.func_195063_d(Effects.field_76422_e);
					entity.func_195063_d(Effects.field_76432_h);
					entity.func_195063_d(Effects.field_76439_r);
					entity.func_110149_m(0);
					if (world instanceof World && !world.func_201670_d()) {
						world.func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("heaven_block:boss_off_sign_sfx")), SoundCategory.MASTER, 0.3F, 1F, false);
					} else {
						world.func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("heaven_block:boss_off_sign_sfx")), SoundCategory.MASTER, 0.3F, 1F, false);
					}
					entity.func_146105_b(new StringTextComponent(TextFormatting.BOLD + "OFF"), true);
				}
				// The flip comes last: false becomes true on an ON use, and true becomes false on
				// an OFF use. onPlayerUpdate picks up the change through ringOn on the holder's
				// next tick.
				_nbtTag.func_74757_a("ring_activated", (!_nbtTag.func_74767_n("ring_activated")));
				// PASS is returned with the current stack whichever way the toggle went.
				return new ActionResult<ItemStack>(ActionResultType.PASS, entity.func_184586_b(hand));
			}
			return new ActionResult<ItemStack>(ActionResultType.FAIL, entity.func_184586_b(hand));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			// A stack with no tag gets an empty one attached and uses the parent's answer. A
			// tagged stack shows the effect when the parent says so or when ring_activated is
			// true.
			if (itemstack.func_77978_p() == null) {
				itemstack.func_77982_d(new CompoundNBT());
				return super.func_77636_d(itemstack);
			} else if (itemstack.func_77978_p() != null) {
				return super.func_77636_d(itemstack) ? true : itemstack.func_77978_p().func_74767_n("ring_activated");
			} else {
				return super.func_77636_d(itemstack);
			}
		}

		// With the ring on, a crouching swing smites everything nearby; a plain swing pulls in close drops and orbs
		@Override
		public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
			// Only player swings do anything, and only when this stack's flag is on. The method
			// returns false in every case.
			if (entity instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) entity;
				// Candidates come from the player's box grown by 128 on each side. The player is
				// removed from the copy by hand as well. The items list gathers drops and orbs to
				// pull in after the loop.
				List<Entity> entities = new ArrayList<>(player.func_130014_f_().func_72839_b(player, player.func_174813_aQ().func_186662_g(128d)));
				List<Entity> items = new ArrayList<>();
				entities.remove(player);
				CompoundNBT _nbtTag = itemstack.func_77978_p();
				if (_nbtTag == null) {
					_nbtTag = new CompoundNBT();
					itemstack.func_77982_d(_nbtTag);
				}
				if (_nbtTag.func_74767_n("ring_activated")) {
					// Crouching swing. Every entity that is not an orb or item entity and lies
					// within func_70068_e 4761 (69 squared) is struck. The player is refilled
					// before each strike.
					if (player.func_225608_bj_()) {
						player.field_70170_p.func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("heaven_block:heavenly_smite_sfx")), SoundCategory.MASTER, 0.6F, 1F, false);
						for (Entity entityiterator : entities) {
							if (entityiterator != null && (player.func_70068_e(entityiterator) <= 4761)) {
								if (entityiterator != player && !(entityiterator instanceof ExperienceOrbEntity) && !(entityiterator instanceof ItemEntity)) {
									player.func_70606_j(player.func_110138_aP());
									if (player.func_71024_bL().func_75116_a() < 20) {
										player.func_71024_bL().func_75114_a(20);
									}
									if (player.func_71024_bL().func_75116_a() < 20) {
										player.func_71024_bL().func_75119_b(20);
									}
									player.func_71024_bL().func_75122_a(20, 20);
									// Before any damage, the target's field_70172_ad is zeroed and
									// its two flags are cleared with false.
									player.func_71009_b(entityiterator);
									entityiterator.field_70172_ad = 0;
									entityiterator.func_184224_h(false);
									entityiterator.func_82142_c(false);
									// A player target also passes the LivingEntity check below. So
									// a player gets two bolts: the player block's food changes,
									// and then the full living sequence as well.
									if (entityiterator instanceof PlayerEntity) {
										PlayerEntity _player = (PlayerEntity) entityiterator;
										{
											LightningBoltEntity entityToSpawn = EntityType.field_200728_aG.func_200721_a(_player.field_70170_p);
											entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(_player.func_226277_ct_(), _player.func_226278_cu_(), _player.func_226281_cx_())));
											entityToSpawn.func_233623_a_(true);
											entityToSpawn.field_70264_a = 99;
											_player.field_70170_p.func_217376_c(entityToSpawn);
										}
										_player.func_190777_m(true);
										_player.func_195061_cb();
										player.func_70606_j(player.func_110138_aP());
										player.func_71024_bL().func_75122_a(20, 20);
										_player.func_71024_bL().func_75114_a(0);
										_player.func_71024_bL().func_75119_b(0);
									}
									// Living targets have four attributes set to 0. Then they get
									// func_70097_a with an infinite amount and func_70645_a with
									// the same source chain, and finally their health and
									// field_110149_m are forced to 0.
									if (entityiterator instanceof LivingEntity) {
										LivingEntity _entity = (LivingEntity) entityiterator;
										{
											LightningBoltEntity entityToSpawn = EntityType.field_200728_aG.func_200721_a(_entity.field_70170_p);
											entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(_entity.func_226277_ct_(), _entity.func_226278_cu_(), _entity.func_226281_cx_())));
											entityToSpawn.func_233623_a_(true);
											entityToSpawn.field_70264_a = 99;
											_entity.field_70170_p.func_217376_c(entityToSpawn);
										}
										_entity.func_195061_cb();
										player.func_70606_j(player.func_110138_aP());
										player.func_71024_bL().func_75122_a(20, 20);
										_entity.func_110148_a(Attributes.field_233826_i_).func_111128_a(0);
										_entity.func_110148_a(Attributes.field_233827_j_).func_111128_a(0);
										_entity.func_110148_a(Attributes.field_233820_c_).func_111128_a(0);
										_entity.func_110148_a(Attributes.field_233818_a_).func_111128_a(0);
										_entity.func_70097_a(DamageSource.func_76365_a(player).func_76359_i().func_76348_h().func_151518_m(), Float.POSITIVE_INFINITY);
										_entity.func_70645_a(DamageSource.func_76365_a(player).func_76359_i().func_76348_h().func_151518_m());
										_entity.func_70606_j(0);
										_entity.func_110149_m(0);
									} else {
										{
											LightningBoltEntity entityToSpawn = EntityType.field_200728_aG.func_200721_a(entityiterator.field_70170_p);
											entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_())));
											entityToSpawn.func_233623_a_(true);
											entityToSpawn.field_70264_a = 99;
											entityiterator.field_70170_p.func_217376_c(entityToSpawn);
										}
										entityiterator.field_70173_aa = 0;
										entityiterator.field_70128_L = true;
										entityiterator.func_70106_y();
										entityiterator.onRemovedFromWorld();
									}
								}
							}
							// This test sits outside the distance check. In the crouching case,
							// drops and orbs anywhere in the 128 box are queued, not just those
							// within 69.
							if (entityiterator != null && ((entityiterator instanceof ExperienceOrbEntity) || (entityiterator instanceof ItemEntity))) {
								items.add(entityiterator);
							}
						}
					} else {
						// Plain swing. Only drops and orbs within 100 (10 squared) are queued, and
						// nothing is struck.
						for (Entity entityiterator : entities) {
							if ((entityiterator != null && ((entityiterator instanceof ExperienceOrbEntity) || (entityiterator instanceof ItemEntity)) && (player.func_70068_e(entityiterator) <= 100))) {
								items.add(entityiterator);
							}
						}
					}
					// Pickup runs only when field_72995_K is false. Queuing first and acting after
					// the loop means no entity is changed while the list is being walked.
					if (!entity.field_70170_p.field_72995_K) {
						for (Entity item : items) {
							// An item entity gets func_174868_q before func_70100_b_. An orb
							// instead zeroes the player's field_71090_bL first, then calls the
							// same method.
							if (item instanceof ItemEntity) {
								((ItemEntity) item).func_174868_q();
								((ItemEntity) item).func_70100_b_(player);
							} else if (item instanceof ExperienceOrbEntity) {
								player.field_71090_bL = 0;
								((ExperienceOrbEntity) item).func_70100_b_(player);
							}
						}
					}
				}
			}
			return false;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// The stack's damage is zeroed before the parent is called, and the parent's return
			// value is passed through unchanged. When the attacker is a player, the target gets
			// the same kill sequence as a swing. A player target runs both the player block and
			// the living block.
			itemstack.func_196085_b(0);
			boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
			if (sourceentity instanceof PlayerEntity) {
				PlayerEntity _player = (PlayerEntity) sourceentity;
				if (entity instanceof PlayerEntity) {
					PlayerEntity _entity = (PlayerEntity) entity;
					_entity.func_190777_m(true);
					_entity.func_195061_cb();
					_player.func_70606_j(_player.func_110138_aP());
					_player.func_71024_bL().func_75122_a(20, 20);
					_entity.func_71024_bL().func_75114_a(0);
					_entity.func_71024_bL().func_75119_b(0);
				}
				if (entity instanceof LivingEntity) {
					LivingEntity _entity = (LivingEntity) entity;
					_entity.func_195061_cb();
					_player.func_70606_j(_player.func_110138_aP());
					_player.func_71024_bL().func_75122_a(20, 20);
					_entity.func_110148_a(Attributes.field_233826_i_).func_111128_a(0);
					_entity.func_110148_a(Attributes.field_233827_j_).func_111128_a(0);
					_entity.func_110148_a(Attributes.field_233820_c_).func_111128_a(0);
					_entity.func_110148_a(Attributes.field_233818_a_).func_111128_a(0);
					_entity.func_70097_a(DamageSource.func_76365_a(_player).func_76359_i().func_76348_h().func_151518_m(), Float.POSITIVE_INFINITY);
					_entity.func_70645_a(DamageSource.func_76365_a(_player).func_76359_i().func_76348_h().func_151518_m());
					_entity.func_70606_j(0);
					_entity.func_110149_m(0);
				}
			}
			return retval;
		}

		@Override
		public boolean onLeftClickEntity(ItemStack itemstack, PlayerEntity sourceentity, Entity entity) {
			// Runs on every left-click on an entity with this item, whether or not the ring is on.
			// The attacker is refilled first, and then the target is handled.
			sourceentity.func_70606_j(sourceentity.func_110138_aP());
			if (sourceentity.func_71024_bL().func_75116_a() < 20) {
				sourceentity.func_71024_bL().func_75114_a(20);
			}
			if (sourceentity.func_71024_bL().func_75116_a() < 20) {
				sourceentity.func_71024_bL().func_75119_b(20);
			}
			sourceentity.func_71024_bL().func_75122_a(20, 20);
			sourceentity.func_71009_b(entity);
			entity.field_70172_ad = 0;
			entity.func_184224_h(false);
			entity.func_82142_c(false);
			if (entity instanceof PlayerEntity) {
				PlayerEntity _entity = (PlayerEntity) entity;
				_entity.func_190777_m(true);
				_entity.func_195061_cb();
				sourceentity.func_70606_j(sourceentity.func_110138_aP());
				sourceentity.func_71024_bL().func_75122_a(20, 20);
				_entity.func_71024_bL().func_75114_a(0);
				_entity.func_71024_bL().func_75119_b(0);
			}
			if (entity instanceof LivingEntity) {
				LivingEntity _entity = (LivingEntity) entity;
				// Knockback of 0.4 goes along the attacker's field_70177_z, turned from degrees to
				// radians. For example, 90 becomes π/2 and gives arguments 1 and about 0; 0 gives
				// 0 and -1.
				_entity.func_233627_a_(0.4F, MathHelper.func_76126_a(sourceentity.field_70177_z * ((float) Math.PI / 180F)), -MathHelper.func_76134_b(sourceentity.field_70177_z * ((float) Math.PI / 180F)));
				_entity.func_195061_cb();
				sourceentity.func_70606_j(sourceentity.func_110138_aP());
				sourceentity.func_71024_bL().func_75122_a(20, 20);
				_entity.func_110148_a(Attributes.field_233826_i_).func_111128_a(0);
				_entity.func_110148_a(Attributes.field_233827_j_).func_111128_a(0);
				_entity.func_110148_a(Attributes.field_233820_c_).func_111128_a(0);
				_entity.func_110148_a(Attributes.field_233818_a_).func_111128_a(0);
				_entity.func_70097_a(DamageSource.func_76365_a(sourceentity).func_76359_i().func_76348_h().func_151518_m(), Float.POSITIVE_INFINITY);
				_entity.func_70645_a(DamageSource.func_76365_a(sourceentity).func_76359_i().func_76348_h().func_151518_m());
				_entity.func_70606_j(0);
				_entity.func_110149_m(0);
			} else {
				entity.field_70173_aa = 0;
				entity.field_70128_L = true;
				entity.func_70106_y();
				entity.onRemovedFromWorld();
			}
			// Returning true makes Forge cancel the normal attack, so the vanilla hit never
			// follows this one.
			return true;
		}

		@Override
		public String func_77658_a() {
			return "item.heaven_block.oba_hebium_ring";
		}

		@Override
		public int func_77619_b() {
			return 127;
		}

		@Override
		public boolean func_150897_b(BlockState blockIn) {
			return false;
		}
	}

	/**
	 * Event handlers shared by every ring holder. Instance methods are reached through the
	 * registered instance, and all state lives in the static list. Each handler uses HIGHEST
	 * priority, so it sees its event before subscribers at lower priorities.
	 */
	public static class ObaHebun {

		/**
		 * Holds playerKey values for players whose ring counts as active. Only onPlayerUpdate adds
		 * or removes keys; every other handler just reads the list. Each single call is
		 * synchronized, but a contains followed by add or remove is two separate calls.
		 */
		public static List<String> playersActivatedRing = java.util.Collections.synchronizedList(new ArrayList<>());

		/**
		 * Walks the three inventory lists in order and returns true at the first non-empty ring
		 * stack whose tag has ring_activated set. Stacks with no tag are skipped, and an empty
		 * inventory gives false.
		 */
		public static boolean ringOn(PlayerEntity player) {
			Item item = new ItemStack(ObaHebiumRingItem.block).getItem();
			for (List<ItemStack> list : java.util.Arrays.asList(player.field_71071_by.field_70462_a, player.field_71071_by.field_70460_b, player.field_71071_by.field_184439_c)) {
				for (ItemStack itemstack : list) {
					if (!itemstack.func_190926_b() && itemstack.func_77973_b() == item) {
						if (itemstack.func_77978_p() != null && itemstack.func_77978_p().func_74767_n("ring_activated")) {
							return true;
						}
					}
				}
			}
			return false;
		}

		/**
		 * The key is the profile name plus the world's field_72995_K flag. For example, a player
		 * named P has one key "P:false" and another "P:true", so each side keeps its own entry.
		 */
		public static String playerKey(PlayerEntity p) {
			return p.func_146103_bH().getName() + ":" + p.func_130014_f_().field_72995_K;
		}

		/**
		 * Three-way state machine run every tick. If the key is not listed and the ring is on, a
		 * one-time sound plays and the key is added. If the key is listed and the ring is still
		 * on, the buffs are reapplied. If the key is listed and the ring is off, everything is
		 * reverted and the key is removed.
		 */
		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void onPlayerUpdate(TickEvent.PlayerTickEvent event) {
			PlayerEntity player = event.player;
			World world = player.field_70170_p;
			String key = playerKey(player);
			// This part runs whenever the ring is on, including the first tick before the key is
			// listed.
			if (ringOn(player)) {
				player.field_70172_ad = 20;
				player.func_110148_a(net.minecraftforge.common.ForgeMod.REACH_DISTANCE.get()).func_111128_a(7D);
			}
			if (playersActivatedRing.contains(key)) {
				if (ringOn(player)) {
					world.func_72960_a(player, (byte) 1);
					player.field_71090_bL = 0;
					player.field_70172_ad = 20;
					player.field_71075_bZ.field_75101_c = true;
					// This effect lasts 618 ticks, but it is renewed every tick. The OFF toggle
					// and the revert branch remove it outright.
					player.func_195064_c(new EffectInstance(Effects.field_76439_r, 618, 0, false, false));
					player.func_70050_g(300);
					player.func_110148_a(Attributes.field_233823_f_).func_111128_a(Double.POSITIVE_INFINITY);
					// field_233818_a_ is raised to 20 only when it is below 20. A higher base
					// value is kept.
					if (player.func_110148_a(Attributes.field_233818_a_).func_111125_b() < 20.0D) {
						player.func_110148_a(Attributes.field_233818_a_).func_111128_a(20.0D);
					}

					// Strip every harmful effect
					List<EffectInstance> effects = Lists.newArrayList(player.func_70651_bq());
					for (EffectInstance potion : Collections2.filter(effects, effect -> !effect.func_188419_a().func_188408_i())) {
						player.func_195063_d(potion.func_188419_a());
					}
					player.func_110148_a(Attributes.field_233820_c_).func_111128_a(20);
					player.func_110149_m(Float.POSITIVE_INFINITY);
					player.func_70606_j(player.func_110138_aP());
					player.field_70144_Y = 1F;
					player.func_70066_B();
					if (player.func_71024_bL().func_75116_a() < 20) {
						player.func_71024_bL().func_75114_a(20);
					}
					if (player.func_71024_bL().func_75116_a() < 20) {
						player.func_71024_bL().func_75119_b(20);
					}
					player.func_71024_bL().func_75122_a(20, 20);
					// Four 18-tick effects are refreshed every tick with amplifiers 256, 256, 1
					// and 100, so they never run out while the ring stays on.
					player.func_195064_c(new EffectInstance(Effects.field_76428_l, 18, 256, false, false));
					player.func_195064_c(new EffectInstance(Effects.field_76429_m, 18, 256, false, false));
					player.func_195064_c(new EffectInstance(Effects.field_76422_e, 18, 1, false, false));
					player.func_195064_c(new EffectInstance(Effects.field_76432_h, 18, 100, false, false));
					// The result depends on func_70051_ag(). When it is true, 0.02414 × 2.618 ≈
					// 0.0632. When it is false, 0.01618 × 2.414 ≈ 0.0391. The revert branch puts
					// it back to 0.02.
					player.field_70747_aH = (player.func_70051_ag() ? 0.02414F : 0.01618F) * (player.func_70051_ag() ? 2.618F : 2.414F);
					player.func_110148_a(net.minecraftforge.common.ForgeMod.SWIM_SPEED.get()).func_111128_a(4D);
					player.field_70138_W = 1.1618034F;
					player.field_71075_bZ.func_195931_a(0.3F);
					player.func_70645_a(DamageSource.func_76365_a(player).func_76359_i().func_76348_h().func_151518_m());
					player.field_70725_aQ = 0;
					player.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.225F);
					// Both persistent-data keys are removed on every active tick, so anything that
					// sets them is undone within one tick.
					player.getPersistentData().func_82580_o("inDamageLoop");
					player.getPersistentData().func_82580_o("inSpinDamage");
				} else {
					{
						// Removing the key ends the listed state, so the next tick falls into the
						// not-listed path. That path does nothing until a ring reads as on again.
						playersActivatedRing.remove(key);
					}
					player.field_70172_ad = 0;
					player.field_70144_Y = 0F;
					player.func_110148_a(net.minecraftforge.common.ForgeMod.REACH_DISTANCE.get()).func_111128_a(net.minecraftforge.common.ForgeMod.REACH_DISTANCE.get().func_111110_b());
					player.func_110148_a(net.minecraftforge.common.ForgeMod.SWIM_SPEED.get()).func_111128_a(net.minecraftforge.common.ForgeMod.SWIM_SPEED.get().func_111110_b());
					player.func_110148_a(Attributes.field_233820_c_).func_111128_a(0);
					// The revert writes fixed values (1, 20, 0, 0.1 and 0.05) rather than whatever
					// the player had before the ring was switched on.
					player.func_110148_a(Attributes.field_233823_f_).func_111128_a(1);
					player.func_110148_a(Attributes.field_233818_a_).func_111128_a(20);
					if (!player.field_71075_bZ.field_75098_d && !player.func_175149_v()) {
						player.field_71075_bZ.field_75101_c = false;
						player.field_71075_bZ.field_75100_b = false;
					}
					player.field_70747_aH = 0.02f;
					player.field_70138_W = 0.618034F;
					player.field_71075_bZ.func_195931_a(0.05F);
					player.func_195063_d(Effects.field_76428_l);
					player.func_195063_d(Effects.field_76429_m);
					player.func_195063_d(Effects.field_76422_e);
					player.func_195063_d(Effects.field_76432_h);
					player.func_195063_d(Effects.field_76439_r);
					player.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.1F);
					player.func_110149_m(0);
				}
			} else {
				if (ringOn(player)) {
					// The persistent flag keeps the sound to one play per player. Nothing in this
					// file clears the flag, so later activations are silent.
					if (!player.getPersistentData().func_74767_n("heardCrazyNoisyBizarreSound")) {
						double x = player.func_226277_ct_(), y = player.func_226278_cu_(), z = player.func_226281_cx_();
						if (world instanceof World && !world.func_201670_d()) {
							player.getPersistentData().func_74757_a("heardCrazyNoisyBizarreSound", true);
							world.func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("heaven_block:boss_sign_sfx")), SoundCategory.MASTER, 0.7F, 1F, false);
						} else {
							player.getPersistentData().func_74757_a("heardCrazyNoisyBizarreSound", true);
							world.func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("heaven_block:boss_sign_sfx")), SoundCategory.MASTER, 0.7F, 1F, false);
						}
					}
					{
						// Key added here; from the next tick on, the listed branch takes over for
						// this player.
						playersActivatedRing.add(key);
					}
				}
			}
		}

		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void onPlayerDeath(LivingDeathEvent event) {
			Entity entity = event.getEntityLiving();
			if (entity instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) event.getEntityLiving();
				String key = playerKey(player);
				World world = player.field_70170_p;
				// A listed key or a fresh ringOn scan is enough here. So protection starts on the
				// very tick the ring is turned on, and it holds until the next tick after the ring
				// goes off.
				if (playersActivatedRing.contains(key) || ringOn(player)) {
					{
						world.func_72960_a(player, (byte) 1);
					}
					{
						event.isCanceled();
						// Cancelling the death event stops the death from going ahead. The
						// player's health is then filled to func_110138_aP.
						event.setCanceled(true);
					}
					player.field_70172_ad = 20;
					player.func_70066_B();
					player.func_110149_m(Float.POSITIVE_INFINITY);
					player.func_70606_j(player.func_110138_aP());
				}
			}
		}

		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void onPlayerDamaged(LivingDamageEvent event) {
			// Both this handler and onLivingGetDamaged subscribe to LivingDamageEvent. This one
			// only guards a player who is taking damage.
			if (!(event.getEntityLiving() instanceof PlayerEntity)) {
				return;
			}
			if (event.getEntityLiving() instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) event.getEntityLiving();
				String key = playerKey(player);
				World world = player.field_70170_p;
				if (playersActivatedRing.contains(key) || ringOn(player)) {
					{
						world.func_72960_a(player, (byte) 1);
					}
					{
						player.func_70645_a(DamageSource.func_76365_a(player));
					}
					player.func_70606_j(player.func_110138_aP());
					{
						// The amount is set to 0 as well as cancelling the event. A later handler
						// that clears the cancel still finds nothing to apply.
						event.setAmount(0);
					}
					{
						event.isCanceled();
						event.setCanceled(true);
					}
				}
			}
		}

		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void onPlayerGetHurt(LivingHurtEvent event) {
			if (!(event.getEntityLiving() instanceof PlayerEntity)) {
				return;
			}
			if (event.getEntityLiving() instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) event.getEntityLiving();
				String key = playerKey(player);
				World world = player.field_70170_p;
				if (playersActivatedRing.contains(key) || ringOn(player)) {
					{
						world.func_72960_a(player, (byte) 1);
					}
					{
						player.func_70645_a(DamageSource.func_76365_a(player));
					}
					player.func_70606_j(player.func_110138_aP());
					{
						// Same guard as the damage handler, at the hurt stage: the amount is set
						// to 0 and the event is cancelled.
						event.setAmount(0);
					}
					{
						event.isCanceled();
						event.setCanceled(true);
					}
				}
			}
		}

		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void onPlayerBeingAttacked(LivingAttackEvent event) {
			if (!(event.getEntityLiving() instanceof PlayerEntity)) {
				return;
			}
			if (event.getEntityLiving() instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) event.getEntityLiving();
				String key = playerKey(player);
				World world = player.field_70170_p;
				// Cancelling at the attack stage stops the attack before it reaches the hurt and
				// damage stages, which are handled above as a fallback.
				if (playersActivatedRing.contains(key) || ringOn(player)) {
					{
						world.func_72960_a(player, (byte) 1);
					}
					{
						player.func_70645_a(DamageSource.func_76365_a(player));
					}
					player.func_70606_j(player.func_110138_aP());
					{
						event.isCanceled();
						event.setCanceled(true);
					}
				}
			}
		}

		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void onPlayerAttack(AttackEntityEvent event) {
			// Applies the left-click kill sequence to any target of an attack by a player whose
			// ring is active, with the same knockback and the same removal of non-living targets.
			PlayerEntity player = event.getPlayer();
			Entity entity = event.getTarget();
			String key = playerKey(player);
			if (playersActivatedRing.contains(key) || ringOn(player) && entity != player) {
				player.func_70606_j(player.func_110138_aP());
				player.func_71024_bL().func_75122_a(20, 20);
				player.func_71009_b(entity);
				entity.field_70172_ad = 0;
				entity.func_82142_c(false);
				entity.func_184224_h(false);
				if (entity instanceof PlayerEntity) {
					PlayerEntity _entity = (PlayerEntity) entity;
					_entity.func_190777_m(true);
					_entity.func_195061_cb();
					player.func_70606_j(player.func_110138_aP());
					player.func_71024_bL().func_75122_a(20, 20);
					_entity.func_71024_bL().func_75114_a(0);
					_entity.func_71024_bL().func_75119_b(0);
				}
				if (entity instanceof LivingEntity) {
					LivingEntity _entity = (LivingEntity) entity;
					_entity.func_233627_a_(0.4F, MathHelper.func_76126_a(player.field_70177_z * ((float) Math.PI / 180F)), -MathHelper.func_76134_b(player.field_70177_z * ((float) Math.PI / 180F)));
					_entity.func_195061_cb();
					player.func_70606_j(player.func_110138_aP());
					player.func_71024_bL().func_75122_a(20, 20);
					_entity.func_110148_a(Attributes.field_233826_i_).func_111128_a(0);
					_entity.func_110148_a(Attributes.field_233827_j_).func_111128_a(0);
					_entity.func_110148_a(Attributes.field_233820_c_).func_111128_a(0);
					_entity.func_110148_a(Attributes.field_233818_a_).func_111128_a(0);
					_entity.func_70097_a(DamageSource.func_76365_a(player).func_76359_i().func_76348_h().func_151518_m(), Float.POSITIVE_INFINITY);
					_entity.func_70645_a(DamageSource.func_76365_a(player).func_76359_i().func_76348_h().func_151518_m());
					_entity.func_70606_j(0);
					_entity.func_110149_m(0);
				} else {
					{
						entity.field_70173_aa = 0;
					}
					{
						entity.field_70128_L = true;
					}
					entity.func_70106_y();
					entity.onRemovedFromWorld();
				}
			}
		}

		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void onLivingGetDamaged(net.minecraftforge.event.entity.living.LivingDamageEvent event) {
			// A source with no func_76346_g entity, such as environmental damage, is ignored. Only
			// player-caused damage is handled here.
			if (event.getSource().func_76346_g() == null) {
				return;
			}
			Entity entity = event.getEntity();
			Entity src = event.getSource().func_76346_g();
			if (src instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) event.getSource().func_76346_g();
				String key = playerKey(player);
				if (playersActivatedRing.contains(key) || ringOn(player) && entity != player) {
					{
						entity.field_70172_ad = 0;
					}
					{
						entity.func_184224_h(false);
					}
					player.func_70606_j(player.func_110138_aP());
					if (player.func_71024_bL().func_75116_a() < 20) {
						player.func_71024_bL().func_75114_a(20);
					}
					if (player.func_71024_bL().func_75116_a() < 20) {
						player.func_71024_bL().func_75119_b(20);
					}
					player.func_71024_bL().func_75122_a(20, 20);
					if (entity instanceof LivingEntity) {
						LivingEntity _entity = (LivingEntity) entity;
						{
							// For living targets the damage is raised to +∞. The target then has
							// func_195061_cb called and func_70015_d given 10000.
							event.setAmount(Float.POSITIVE_INFINITY);
						}
						{
							event.getSource().func_76359_i().func_76348_h().func_151518_m();
						}
						_entity.func_195061_cb();
						_entity.func_70015_d(10000);
					}
				}
			}
		}

		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void onLivingGetHurt(net.minecraftforge.event.entity.living.LivingHurtEvent event) {
			// Same boost as onLivingGetDamaged, applied one stage earlier at the hurt event.
			if (event.getSource().func_76346_g() == null) {
				return;
			}
			Entity entity = event.getEntity();
			Entity src = event.getSource().func_76346_g();
			if (src instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) event.getSource().func_76346_g();
				String key = playerKey(player);
				if (playersActivatedRing.contains(key) || ringOn(player) && entity != player) {
					{
						entity.field_70172_ad = 0;
					}
					{
						entity.func_184224_h(false);
					}
					player.func_70606_j(player.func_110138_aP());
					if (player.func_71024_bL().func_75116_a() < 20) {
						player.func_71024_bL().func_75114_a(20);
					}
					if (player.func_71024_bL().func_75116_a() < 20) {
						player.func_71024_bL().func_75119_b(20);
					}
					player.func_71024_bL().func_75122_a(20, 20);
					if (entity instanceof LivingEntity) {
						LivingEntity _entity = (LivingEntity) entity;
						{
							event.setAmount(Float.POSITIVE_INFINITY);
						}
						{
							event.getSource().func_76359_i().func_76348_h().func_151518_m();
						}
						_entity.func_195061_cb();
						_entity.func_70015_d(10000);
					}
				}
			}
		}

		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void onLivingBeingAttacked(net.minecraftforge.event.entity.living.LivingAttackEvent event) {
			if (event.getSource().func_76346_g() == null) {
				return;
			}
			Entity entity = event.getEntity();
			Entity src = event.getSource().func_76346_g();
			if (src instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) event.getSource().func_76346_g();
				String key = playerKey(player);
				// At the attack stage the amount isn't changed. Living targets get the same
				// follow-up as at the later stages, while non-living targets are removed outright.
				if (playersActivatedRing.contains(key) || ringOn(player)) {
					if (entity != player) {
						{
							entity.field_70172_ad = 0;
						}
						{
							entity.func_184224_h(false);
						}
						player.func_70606_j(player.func_110138_aP());
						if (player.func_71024_bL().func_75116_a() < 20) {
							player.func_71024_bL().func_75114_a(20);
						}
						if (player.func_71024_bL().func_75116_a() < 20) {
							player.func_71024_bL().func_75119_b(20);
						}
						player.func_71024_bL().func_75122_a(20, 20);
						if (entity instanceof LivingEntity) {
							LivingEntity _entity = (LivingEntity) entity;
							{
								event.getSource().func_76359_i().func_76348_h().func_151518_m();
							}
							_entity.func_195061_cb();
							_entity.func_70015_d(10000);
						} else {
							{
								entity.field_70173_aa = 0;
							}
							{
								entity.field_70128_L = true;
							}
							entity.func_70106_y();
							entity.onRemovedFromWorld();
						}
					}
				}
			}
		}

		// Breaks the clicked block at once; protected or unbreakable blocks are handed out as items instead
		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void onPlayerMine(PlayerInteractEvent.LeftClickBlock event) {
			// Runs only when field_72995_K is false, getPhase is non-null, and the player's
			// field_75098_d ability is false. The check below repeats the first of these.
			if (!event.getWorld().field_72995_K && event.getPhase() != null && !event.getPlayer().field_71075_bZ.field_75098_d) {
				// The coordinates are read as doubles so a dropped item can sit at the block's
				// centre, for example 10 becomes 10.5.
				World world = event.getWorld();
				double i = event.getPos().func_177958_n();
				double j = event.getPos().func_177956_o();
				double k = event.getPos().func_177952_p();
				BlockState state = world.func_180495_p(event.getPos());
				Block block = state.func_177230_c();
				Block defaultStateBlock = block.func_176223_P().func_177230_c();
				PlayerEntity player = event.getPlayer();
				String key = playerKey(player);
				if (!world.field_72995_K) {
					ServerWorld worldServer = (ServerWorld) world;
					// The left-click is cancelled whenever the ring is active, so the normal
					// mining never starts. The block is then handled in one of three ways.
					if (playersActivatedRing.contains(key) || ringOn(player)) {
						{
							event.setCanceled(true);
						}
						// One specific block drops an item of another block and is then destroyed
						// without its own drops.
						if (block == Blocks.field_185778_de) {
							{
								ItemEntity entityToSpawn = new ItemEntity(world, (i + 0.5), (j + 0.5), (k + 0.5), new ItemStack(Blocks.field_150432_aD));
								world.func_217376_c(entityToSpawn);
							}
							world.func_175655_b(event.getPos(), false);
						} else if (!(block == Blocks.field_150477_bB || block == Blocks.field_150458_ak || block == Blocks.field_150357_h || block == Blocks.field_180401_cv || block == Blocks.field_150378_br
								|| block == Blocks.field_150474_ac || state.func_185904_a() == Material.field_151588_w || state.func_185904_a() == Material.field_151598_x || state.func_185904_a() == Material.field_151568_F
								|| state.func_185904_a() == Material.field_151597_y || state.func_185904_a() == Material.field_151596_z || state.func_185904_a() == Material.field_151592_s
								|| state.func_185887_b(worldServer, event.getPos()) < 0)) {
							{
								// Ordinary blocks give experience from getExpDrop, with arguments
								// 1 and 0, one block above, and are then destroyed with drops. The
								// excluded list covers six blocks, six materials, and any block
								// whose func_185887_b is below 0.
								block.func_180637_b(worldServer, new BlockPos((int) (i), (int) (j + 1), (int) (k)), block.getExpDrop(state, world, event.getPos(), 1, 0));
							}
							world.func_175655_b(event.getPos(), true);
						} else {
							{
								// defaultStateBlock comes from the default state, so the item handed out
								// ignores the mined state's properties.
								ItemEntity entityToSpawn = new ItemEntity(world, (i + 0.5), (j + 0.5), (k + 0.5), defaultStateBlock.func_185473_a(worldServer, event.getPos(), state));
								world.func_217376_c(entityToSpawn);
							}
							// Excluded blocks are destroyed without drops, so the spawned item
							// above is the only thing the player gets.
							world.func_175655_b(event.getPos(), false);
						}
					}
				}
			}
		}

		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void onLivingDrops(LivingDropsEvent event) {
			if (event.getSource().func_76346_g() instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) event.getSource().func_76346_g();
				String key = playerKey(player);
				if (playersActivatedRing.contains(key) || ringOn(player) && player.func_130014_f_().func_82736_K().func_223586_b(GameRules.field_223602_e)) {
					if (event.isRecentlyHit()) {
						if (event.getEntityLiving() instanceof WitherSkeletonEntity || event.getEntityLiving() instanceof SkeletonEntity) {
							// Skeletons and ghasts, and endermen below, get their item only when
							// the drop list is empty. The dragon's two items are always added.
							if (event.getDrops().isEmpty()) {
								addDrop(event, new ItemStack(Items.field_196183_dw, 1));
							}
						}
						if (event.isRecentlyHit()) {
							if (event.getEntityLiving() instanceof EnderDragonEntity && (event.getSource().func_76346_g() instanceof PlayerEntity)) {
								addDrop(event, new ItemStack(Items.field_196151_dA, 1));
								addDrop(event, new ItemStack(Items.field_221832_dz, 1));
							}
						}
						if (event.isRecentlyHit()) {
							if (event.getEntityLiving() instanceof GhastEntity && (event.getSource().func_76346_g() instanceof PlayerEntity)) {
								if (event.getDrops().isEmpty()) {
									addDrop(event, new ItemStack(Items.field_151073_bk, 5));
								}
							}
						}
						if (event.isRecentlyHit()) {
							if (event.getEntityLiving() instanceof EndermanEntity && (event.getSource().func_76346_g() instanceof PlayerEntity)) {
								if (event.getDrops().isEmpty()) {
									addDrop(event, new ItemStack(Items.field_151079_bi, 10));
								}
							}
						}
					}
				}
			}
		}

		private void addDrop(LivingDropsEvent event, ItemStack drop) {
			// The drop is spawned at the dying entity's position, has func_174869_p called, and is
			// added to the event's list so it drops with the rest.
			ItemEntity itemEntity = new ItemEntity(event.getEntityLiving().field_70170_p, event.getEntityLiving().func_226277_ct_(), event.getEntityLiving().func_226278_cu_(), event.getEntityLiving().func_226281_cx_(),
					drop);
			itemEntity.func_174869_p();
			event.getDrops().add(itemEntity);
		}

		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public static void onPlayerFall(net.minecraftforge.event.entity.living.LivingFallEvent event) {
			Entity entity = event.getEntityLiving();
			if (entity instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) event.getEntityLiving();
				String key = playerKey(player);
				if (playersActivatedRing.contains(key) || ringOn(player)) {
					{
						event.isCanceled();
						event.setCanceled(true);
					}
					{
						event.setDistance(0);
					}
					{
						event.setDamageMultiplier(0);
					}
					player.field_70143_R = 0;
				}
			}
		}

		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void onPlayerJump(net.minecraftforge.event.entity.living.LivingEvent.LivingJumpEvent event) {
			if (!(event.getEntityLiving() instanceof PlayerEntity)) {
				return;
			}
			if (event.getEntityLiving() instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) event.getEntityLiving();
				String key = playerKey(player);
				if (playersActivatedRing.contains(key) || ringOn(player)) {
					// Horizontal speed is scaled by 1.309 and 0.0618034 is added to the vertical.
					// For example, a jump with x 0.2 and y 0.42 becomes about 0.262 and 0.482.
					Vector3d v = player.func_213322_ci();
					player.func_213293_j((v.field_72450_a + v.field_72450_a * 0.309F), (v.field_72448_b + 0.0618034F), (v.field_72449_c + v.field_72449_c * 0.309F));
					player.func_70637_d(true);
					player.field_70160_al = true;
				}
			}
		}
	}
}
