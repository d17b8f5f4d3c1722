// Stand-in for Minecraft 1.16.5's AttributeModifierManager, so that jjkaddon runs without the game.
package net.minecraft.entity.ai.attributes;

public class AttributeModifierManager {
}
