// Stand-in for Minecraft 1.16.5's BlockState, so that jjkaddon runs without the game.
package net.minecraft.block;

public class BlockState {
}
