// Stand-in for Minecraft 1.16.5's Screen, so that jjkaddon runs without the game.
package net.minecraft.client.gui.screen;

public class Screen {
}
