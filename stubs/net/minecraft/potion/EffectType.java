// Stand-in for Minecraft 1.16.5's EffectType, so that jjkaddon runs without the game.
package net.minecraft.potion;

public enum EffectType {
	BENEFICIAL, HARMFUL
}
