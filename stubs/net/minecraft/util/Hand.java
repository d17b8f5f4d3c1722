// Stand-in for Minecraft 1.16.5's Hand, so that jjkaddon runs without the game.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND
}
