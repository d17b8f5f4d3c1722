// Stand-in for Forge 36's Dist, so that jjkaddon runs without the game.
package net.minecraftforge.api.distmarker;

/**
 * Only CLIENT exists in this stub, while Forge's Dist also has DEDICATED_SERVER.
 */
public enum Dist {
	CLIENT
}
