// Stand-in for Minecraft 1.16.5's Direction, so that jjkaddon runs without the game.
package net.minecraft.util;

public enum Direction {
	SOUTH, WEST, NORTH, EAST
}
