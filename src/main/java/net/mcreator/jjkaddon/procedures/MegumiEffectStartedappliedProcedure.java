/*
 * This sets the entity's CursedTechnique capability value to 6 and calls syncPlayerVariables.
 */
package net.mcreator.jjkaddon.procedures;

import java.util.Map;

import net.mcreator.jjkaddon.JjkaddonMod;
import net.mcreator.jjkaddon.JjkaddonModVariables;
import net.minecraft.entity.Entity;

public class MegumiEffectStartedappliedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency entity for procedure MegumiEffectStartedapplied!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			double _setval = 6;
			// Nothing happens if the entity lacks the player-variables capability. An absent or
			// null entity entry has already returned earlier, with a warning logged only when the
			// key is missing entirely.
			entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedTechnique = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
