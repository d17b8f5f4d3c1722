/*
 * Stores a warp point by copying into x_domain, y_domain and z_domain the same three values that
 * the tick handler in NameMoveProcedure puts under its x, y and z keys.
 */
package net.mcreator.jjkaddon.procedures;

import java.util.Map;

import net.mcreator.jjkaddon.JjkaddonMod;
import net.mcreator.jjkaddon.JjkaddonModVariables;
import net.minecraft.entity.Entity;

public class SetWarpProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning and returns, while a key mapped to null returns
		// without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency entity for procedure SetWarp!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Each axis is written and synced in its own ifPresent block, so syncPlayerVariables
			// runs three times per call. An entity without the capability keeps its previous
			// values.
			double _setval = (entity.func_226277_ct_());
			entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.x_domain = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.func_226278_cu_());
			entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.y_domain = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.func_226281_cx_());
			entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.z_domain = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
