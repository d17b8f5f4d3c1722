/*
 * This turns on the player's InnateMenu capability flag and resets SelectedMove to 0, calling
 * syncPlayerVariables after each write.
 */
package net.mcreator.jjkaddon.procedures;

import java.util.Map;

import net.mcreator.jjkaddon.JjkaddonMod;
import net.mcreator.jjkaddon.JjkaddonModVariables;
import net.minecraft.entity.Entity;

public class InnateMenuProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency entity for procedure InnateMenu!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			boolean _setval = true;
			// Because of ifPresent, both writes do nothing for an entity without the capability.
			// Each write is followed by its own syncPlayerVariables call, so the first call
			// happens while SelectedMove still holds its old value.
			entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.InnateMenu = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SelectedMove = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
