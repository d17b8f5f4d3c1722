// Stand-in for Minecraft 1.16.5's PlayerInventory: the stacks a player carries and the selected one.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> items = new ArrayList<>();
	public int currentItem;
}
