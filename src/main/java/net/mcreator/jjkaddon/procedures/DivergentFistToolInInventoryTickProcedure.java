/*
 * Each time it runs for an entity, it checks whether that entity has the InnateCD effect. If the
 * effect is missing, it removes the divergent fist by running a clear command through the server's
 * command manager.
 */
package net.mcreator.jjkaddon.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.jjkaddon.JjkaddonMod;
import net.mcreator.jjkaddon.potion.InnateCDPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class DivergentFistToolInInventoryTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency entity for procedure DivergentFistToolInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The anonymous check scans the living entity's active effects for the InnateCD instance.
		// An entity that is not living counts as lacking it, so the clear also runs for such an
		// entity.
		if (!(new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == InnateCDPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity))) {
			{
				Entity _ent = entity;
				// The command runs only when field_72995_K is false and func_73046_m yields a
				// server, so nothing is sent from the client-side world.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"clear @p jjkaddon:divergent_fist");
			}
		}
	}
}
