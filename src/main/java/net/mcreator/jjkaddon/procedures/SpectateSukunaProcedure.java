/*
 * On the end phase of each player tick, packs the player, its world, coordinates and the event
 * into a dependency map and passes it to executeProcedure. That method reads the player's
 * variables capability and, only for a transformed player, runs a server-side spectate command
 * aimed at one entity tagged Vessel. Twenty fingers plus the mummified skull picks the perfect
 * form, otherwise the ten_shadows advancement picks the Fushiguro form, otherwise the base form is
 * used.
 */
package net.mcreator.jjkaddon.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.jjkaddon.JjkaddonMod;
import net.mcreator.jjkaddon.JjkaddonModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SpectateSukunaProcedure {

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Filtering to END makes the procedure run once per tick instead of twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				SpectateSukunaProcedure.executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An entity key mapped to null returns silently; only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency entity for procedure SpectateSukuna!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is absent, orElse supplies a fresh default PlayerVariables, so the
		// checks read default field values instead of failing.
		if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JjkaddonModVariables.PlayerVariables())).IsTransformed == true) {
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 20
					&& (entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).MummifiedSkullEaten == true) {
				Entity ent = entity;
				// Dispatches the command only on the logical server, where a server instance
				// exists.
				if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null) {
					// The command runs with the player as its source at permission level 4, so the
					// player does not need that level.
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a()
							.func_197033_a(4), "spectate @e[type=jujutsucraft:sukuna_perfect, limit=1, tag=Vessel]");
				}
			} else {
				// True only for a server player in a server world that has completed the
				// jjkaddon:ten_shadows advancement; any other entity yields false and falls
				// through to the base form.
				if (((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld))
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("jjkaddon:ten_shadows")))
								.func_192105_a()
						: false) {
					Entity ent = entity;
					if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null) {
						ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a()
								.func_197033_a(4), "spectate @e[type=jujutsucraft:sukuna_fushiguro, limit=1, tag=Vessel]");
					}
				} else {
					Entity ent = entity;
					if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null) {
						ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a()
								.func_197033_a(4), "spectate @e[type=jujutsucraft:sukuna, limit=1, tag=Vessel]");
					}
				}
			}
		}
	}
}
