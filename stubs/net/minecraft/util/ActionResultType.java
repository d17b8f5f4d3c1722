// Stand-in for Minecraft 1.16.5's ActionResultType, so that jjkaddon runs without the game.
package net.minecraft.util;

public enum ActionResultType {
	CONSUME, PASS
}
