// Stand-in for Minecraft 1.16.5's AdvancementProgress (SRG names): the advancements of the mod have one criterion, so a granted one is done.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> granted = new HashSet<>();

	public boolean grantCriterion(String criterion) {
		return granted.add(criterion);
	}

	public boolean func_192105_a() {
		return !granted.isEmpty();
	}
}
