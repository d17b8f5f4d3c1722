// Stand-in for Minecraft 1.16.5's UseAction, so that jjkaddon runs without the game.
package net.minecraft.item;

public enum UseAction {
	NONE, EAT
}
