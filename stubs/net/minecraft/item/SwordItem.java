// Stand-in for Minecraft 1.16.5, not the game (see README).
package net.minecraft.item;

public class SwordItem extends Item {
	public final IItemTier tier;
	public final float attackDamage;

	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Properties properties) {
		super(properties);
		properties.maxDamage = tier.func_200926_a();
		this.tier = tier;
		this.attackDamage = attackDamage + tier.func_200929_c();
	}
}
