// Stand-in for Minecraft 1.16.5's Advancement, so that jjkaddon runs without the game.
package net.minecraft.advancements;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	public final ResourceLocation id;

	public Advancement(ResourceLocation id) {
		this.id = id;
	}
}
