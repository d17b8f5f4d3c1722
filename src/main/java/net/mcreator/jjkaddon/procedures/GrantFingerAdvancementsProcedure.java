/*
 * On the end phase of each player tick, this packs the player and its position into a dependency
 * map and passes it to executeProcedure, which reads only the entity entry. That method runs a
 * series of server commands. Each command grants one jjkaddon advancement to the nearest player,
 * but only if that player already holds a matching jujutsucraft advancement. The ten-shadows grant
 * is attempted on every call. The finger grants are attempted only while the player's
 * CanEatFingers capability flag is set.
 */
package net.mcreator.jjkaddon.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.jjkaddon.JjkaddonMod;
import net.mcreator.jjkaddon.JjkaddonModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class GrantFingerAdvancementsProcedure {
	/**
	 * The annotation registers this nested class on the event bus, so its static handler is called
	 * for each player tick event without any explicit registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events fire in both the START and END phases, so filtering to END runs
			// the procedure once per tick instead of twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The x, y, z, world and event entries are filled here, but executeProcedure reads
				// only the entity key.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning, while a key that is present with a null value
		// returns silently; in both cases no command runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency entity for procedure GrantFingerAdvancements!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Each command runs only when the world's flag is false and a server object is
			// returned; otherwise the block does nothing. The command source is built from the
			// entity with a level argument of 4, so every @p selector resolves from this entity's
			// position.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"execute if entity @p[advancements={jujutsucraft:skill_ten_shadows_technique=true}] run advancement grant @p[advancements={jujutsucraft:skill_ten_shadows_technique=true}] only jjkaddon:ten_shadows");
		}
		// When the capability is absent, orElse reads CanEatFingers from a fresh PlayerVariables,
		// so the branch then follows that class's default. Each block below pairs one prerequisite
		// with one reward; for example, a player holding jujutsucraft:sorcerer_grade_3 is granted
		// jjkaddon:sukuna_finger_2.
		if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).CanEatFingers) {
			{
				Entity _ent = entity;
				// The blocks do not depend on one another, so a player holding several
				// prerequisites gains every matching reward in the same tick. Because this runs
				// every tick, each grant is retried until its prerequisite is met, and granting an
				// advancement the player already has leaves it unchanged.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute if entity @p[advancements={jujutsucraft:sorcerer_grade_4=true}] run advancement grant @p[advancements={jujutsucraft:sorcerer_grade_4=true}] only jjkaddon:sukuna_finger_1");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute if entity @p[advancements={jujutsucraft:sorcerer_grade_3=true}] run advancement grant @p[advancements={jujutsucraft:sorcerer_grade_3=true}] only jjkaddon:sukuna_finger_2");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute if entity @p[advancements={jujutsucraft:sorcerer_grade_2_semi=true}] run advancement grant @p[advancements={jujutsucraft:sorcerer_grade_2_semi=true}] only jjkaddon:sukuna_finger_3");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute if entity @p[advancements={jujutsucraft:sorcerer_grade_2=true}] run advancement grant @p[advancements={jujutsucraft:sorcerer_grade_2=true}] only jjkaddon:sukuna_finger_4");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute if entity @p[advancements={jujutsucraft:fame_special=true}] run advancement grant @p[advancements={jujutsucraft:fame_special=true}] only jjkaddon:sukuna_finger_5");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute if entity @p[advancements={jujutsucraft:battle_jogo=true}] run advancement grant @p[advancements={jujutsucraft:battle_jogo=true}] only jjkaddon:sukuna_fingers_6to_15");
			}
			{
				// The reward ids name finger ranges, but the code still grants exactly one
				// advancement per prerequisite: battle_jogo maps to sukuna_fingers_6to_15 and
				// battle_sukuna maps to sukuna_fingers_16to_19.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p
							.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									"execute if entity @p[advancements={jujutsucraft:battle_sukuna=true}] run advancement grant @p[advancements={jujutsucraft:battle_sukuna=true}] only jjkaddon:sukuna_fingers_16to_19");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute if entity @p[advancements={jujutsucraft:battle_satoru_gojo_2=true}] run advancement grant @p[advancements={jujutsucraft:battle_satoru_gojo_2=true}] only jjkaddon:sukuna_finger_20");
			}
			{
				// The last grant keys off jujutsucraft:battle_sukuna_3 and awards
				// jjkaddon:perfection. Like the finger grants, it is attempted only inside the
				// CanEatFingers branch.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p
							.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									"execute if entity @p[advancements={jujutsucraft:battle_sukuna_3=true}] run advancement grant @p[advancements={jujutsucraft:battle_sukuna_3=true}] only jjkaddon:perfection");
			}
		}
	}
}
