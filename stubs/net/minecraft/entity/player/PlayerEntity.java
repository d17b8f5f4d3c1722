// Stand-in for Minecraft 1.16.5's PlayerEntity (SRG names): a named living entity with an inventory and a last message.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final String name;
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public ITextComponent lastMessage;
	public ItemStack activeItem;

	public PlayerEntity(World world, String name) {
		super(world);
		this.name = name;
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		this.lastMessage = message;
	}

	public ItemStack func_184586_b(Hand hand) {
		return field_71071_by.items.get(field_71071_by.currentItem);
	}

	public void func_184598_c(Hand hand) {
		this.activeItem = func_184586_b(hand);
	}
}
