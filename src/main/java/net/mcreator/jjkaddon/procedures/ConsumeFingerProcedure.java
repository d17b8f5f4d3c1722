/*
 * Handles eating a finger. An entity whose player variables allow it gains one finger, up to 20,
 * and is marked as a vessel. An entity not allowed to eat fingers causes a "kill @p" command to
 * run from its command source on the server.
 */
package net.mcreator.jjkaddon.procedures;

import java.util.Map;

import net.mcreator.jjkaddon.JjkaddonMod;
import net.mcreator.jjkaddon.JjkaddonModVariables;
import net.minecraft.entity.Entity;

public class ConsumeFingerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency entity for procedure ConsumeFinger!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// orElse supplies a fresh default PlayerVariables when the capability is absent, so this
		// reads its default value instead of failing.
		if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables()))
				.CanEatFingers) {
			// The cap is checked before incrementing: a count of 19 becomes 20, and at 20 or more
			// the call changes nothing, leaving IsVessel as it was.
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables()))
					.FingerCount < 20) {
				{
					double _setval = (entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables()))
							.FingerCount + 1;
					entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FingerCount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// IsVessel is set on every successful increment, not only the first.
					boolean _setval = true;
					entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.IsVessel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			{
				Entity ent = entity;
				// The command runs only when field_72995_K is false and func_73046_m() returns a
				// server. Where either check fails, the branch does nothing.
				if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							ent.func_195051_bN().func_197031_a().func_197033_a(4), ("kill @p"));
				}
			}
		}
	}
}
