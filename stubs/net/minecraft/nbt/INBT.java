// Stand-in for Minecraft 1.16.5's INBT, so that jjkaddon runs without the game.
package net.minecraft.nbt;

public interface INBT {
}
