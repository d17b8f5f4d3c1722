// Stand-in for Minecraft 1.16.5's BlockPos, so that jjkaddon runs without the game.
package net.minecraft.util.math;

public class BlockPos {
}
