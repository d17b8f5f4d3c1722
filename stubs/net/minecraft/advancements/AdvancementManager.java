// Stand-in for Minecraft 1.16.5's AdvancementManager (SRG names): the advancements whose data files are on the classpath.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public Advancement func_192778_a(ResourceLocation id) {
		String[] name = id.toString().split(":");
		if (AdvancementManager.class.getClassLoader().getResource("data/" + name[0] + "/advancements/" + name[1] + ".json") == null)
			return null;
		return advancements.computeIfAbsent(id, Advancement::new);
	}
}
