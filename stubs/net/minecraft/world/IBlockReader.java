// Stand-in for Minecraft 1.16.5's IBlockReader, so that jjkaddon runs without the game.
package net.minecraft.world;

public interface IBlockReader {
}
