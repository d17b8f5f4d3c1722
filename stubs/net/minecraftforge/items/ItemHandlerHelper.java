// Stand-in for Forge's ItemHandlerHelper, so that jjkaddon runs without the game.
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	/**
	 * Appends the stack as it is, while Forge merges it into the inventory and drops what does not
	 * fit.
	 */
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		player.field_71071_by.items.add(stack);
	}
}
