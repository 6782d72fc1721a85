/*
 * Supplies a sword item, registered as wither_sword, through a supplier that the element framework
 * calls later. The item carries an inline tier of fixed constants and is placed in the
 * HeavenTabItemGroup tab. Forge then injects the registered item into the ObjectHolder field. Two
 * overrides change its behaviour. func_77663_a, which receives the holder entity, slot and a
 * selected flag, raises four enchantments to level 10 once each is inside a set window.
 * func_77644_a, which receives a target and a source, adds 3 to a value on a player source and
 * adds food to that player, then always calls func_222118_a on the stack.
 */
package com.teltavel.woh.heaven_block.item;

import com.teltavel.woh.heaven_block.HeavenBlockModElements;
import com.teltavel.woh.heaven_block.itemgroup.HeavenTabItemGroup;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@HeavenBlockModElements.ModElement.Tag
public class WitherSwordItem extends HeavenBlockModElements.ModElement {

	/**
	 * Forge fills this field with the item registered under heaven_block:wither_sword. It stays
	 * null until then, so code that reads it earlier gets null.
	 */
	@ObjectHolder("heaven_block:wither_sword")
	public static final Item block = null;

	public WitherSwordItem(HeavenBlockModElements instance) {
		super(instance, 13);

	}


	@Override
	public void initElements() {
		// The lambda defers construction until the framework calls the supplier.
		// HeavenTabItemGroup.tab is read only at that point, so that element must already have set
		// it.
		elements.items.add(() -> new SwordItem(new IItemTier() {

					// The anonymous tier returns fixed constants: 2048, 0, 6, 1 and 25 from its
					// five numeric methods.
					public int func_200926_a() {
						return 2048;
					}

					public float func_200928_b() {
						return 0f;
					}

					public float func_200929_c() {
						return 6;
					}

					public int func_200925_d() {
						return 1;
					}

					public int func_200927_e() {
						return 25;
					}

					public Ingredient func_200924_f() {
						// The Ingredient matches any of three stacks, two made from blocks and one
						// from an item.
						return Ingredient.func_193369_a(new ItemStack(Blocks.field_196705_eO), new ItemStack(Blocks.field_196704_eN),
								new ItemStack(Items.field_196183_dw));
					}
				}, 30, 0f, new Item.Properties().func_200916_a(HeavenTabItemGroup.tab).func_234689_a_().func_208103_a(Rarity.RARE)) {
					@Override
					public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
						super.func_77663_a(itemstack, world, entity, slot, selected);
						// Each check reads the current level with func_77506_a. This branch runs
						// only for levels 5 to 9. For example, level 5 becomes 10, while a level
						// of 4 or 0 is left alone. Once the level is 10 the test fails, so the
						// stack is not rewritten on later calls.
						if (EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, itemstack) < 10
								&& EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, itemstack) > 4) {
							itemstack.func_77966_a(Enchantments.field_185302_k, 10);
							EnchantmentHelper.func_82781_a(itemstack).put(Enchantments.field_185302_k, 10);
							EnchantmentHelper.func_82782_a(EnchantmentHelper.func_82781_a(itemstack), itemstack);
							// The parent method runs again after each upgrade. A call that
							// upgrades two enchantments therefore runs the parent three times.
							super.func_77663_a(itemstack, world, entity, slot, selected);
						}
						// This window is wider than the first one: levels 3 to 9 are raised to 10.
						if (EnchantmentHelper.func_77506_a(Enchantments.field_191530_r, itemstack) < 10
								&& EnchantmentHelper.func_77506_a(Enchantments.field_191530_r, itemstack) > 2) {
							itemstack.func_77966_a(Enchantments.field_191530_r, 10);
							EnchantmentHelper.func_82781_a(itemstack).put(Enchantments.field_191530_r, 10);
							EnchantmentHelper.func_82782_a(EnchantmentHelper.func_82781_a(itemstack), itemstack);
							super.func_77663_a(itemstack, world, entity, slot, selected);
						}
						// Same window as above, 3 to 9, for a third enchantment.
						if (EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, itemstack) < 10
								&& EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, itemstack) > 2) {
							itemstack.func_77966_a(Enchantments.field_185304_p, 10);
							EnchantmentHelper.func_82781_a(itemstack).put(Enchantments.field_185304_p, 10);
							EnchantmentHelper.func_82782_a(EnchantmentHelper.func_82781_a(itemstack), itemstack);
							super.func_77663_a(itemstack, world, entity, slot, selected);
						}
						// Same window, 3 to 9, for the fourth enchantment. The four checks are
						// independent, so several can fire on one call.
						if (EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, itemstack) < 10
								&& EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, itemstack) > 2) {
							itemstack.func_77966_a(Enchantments.field_185307_s, 10);
							EnchantmentHelper.func_82781_a(itemstack).put(Enchantments.field_185307_s, 10);
							EnchantmentHelper.func_82782_a(EnchantmentHelper.func_82781_a(itemstack), itemstack);
							super.func_77663_a(itemstack, world, entity, slot, selected);
						}
					}

					@Override
					public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
						// The target field, the added value and the food apply only when the
						// source is a player. The durability call below runs for any source.
						if (sourceentity instanceof PlayerEntity) {
							entity.field_70172_ad = 15;
							// The new value is func_110143_aJ plus 3, capped at func_110138_aP.
							// For example, 10 of 20 becomes 13, while 18 of 20 gives 21, which is
							// not below 20, so it is set to 20.
							if (sourceentity.func_110143_aJ() + 3 < sourceentity.func_110138_aP()) {
								sourceentity.func_70606_j(sourceentity.func_110143_aJ() + 3);
							} else {
								sourceentity.func_70606_j(sourceentity.func_110138_aP());
							}

							// Adds 2 food and 2 * 0.25 * 2 = 1 saturation.
							((PlayerEntity) sourceentity).func_71024_bL().func_75122_a(2, 0.25f);
						}
						// Passes 1 and the source entity. The callback calls func_213361_c with
						// MAINHAND on the entity it receives.
						itemstack.func_222118_a(1, sourceentity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
						return true;
					}
				}.setRegistryName("wither_sword"));
	}
}
