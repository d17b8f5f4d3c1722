// Stand-in for Minecraft 1.16.5's EquipmentSlotType, so that jjkaddon runs without the game.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND
}
