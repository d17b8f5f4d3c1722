// Stand-in for Minecraft 1.16.5's ItemGroup, so that jjkaddon runs without the game.
package net.minecraft.item;

public class ItemGroup {
}
