// Stand-in for Minecraft 1.16.5's Attribute, so that jjkaddon runs without the game.
package net.minecraft.entity.ai.attributes;

public class Attribute {
}
