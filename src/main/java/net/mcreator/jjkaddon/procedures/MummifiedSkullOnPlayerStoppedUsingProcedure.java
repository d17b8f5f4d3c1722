/*
 * This branches on the player's IsVessel capability flag. When the flag is set, it marks
 * MummifiedSkullEaten true and syncs; otherwise it runs kill @p from the entity's command source.
 */
package net.mcreator.jjkaddon.procedures;

import java.util.Map;

import net.mcreator.jjkaddon.JjkaddonMod;
import net.mcreator.jjkaddon.JjkaddonModVariables;
import net.minecraft.entity.Entity;

public class MummifiedSkullOnPlayerStoppedUsingProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency entity for procedure MummifiedSkullOnPlayerStoppedUsing!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, orElse reads IsVessel from a new PlayerVariables, so the branch
		// then follows that class's default value.
		if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).IsVessel) {
			{
				boolean _setval = true;
				entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MummifiedSkullEaten = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				Entity _ent = entity;
				// The @p selector resolves from the entity's own position, so when the entity is
				// itself a player, it selects that player at distance zero. Nothing runs when the
				// world flag is set or no server is returned.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "kill @p");
			}
		}
	}
}
