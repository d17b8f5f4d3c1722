// Stand-in for Minecraft 1.16.5's LootContext, so that jjkaddon runs without the game.
package net.minecraft.loot;

public class LootContext {
	public static class Builder {
	}
}
