/*
 * Teleports to the warp point stored in the user's capability fields x_domain, y_domain and
 * z_domain. Sneaking moves every entity in a small box around the user, including the user.
 * Otherwise only the user moves. Server-side players also get their position sent through their
 * connection. In both cases the user then receives the innate cooldown effect, which blocks
 * UseMoveProcedure until it ends.
 */
package net.mcreator.jjkaddon.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.jjkaddon.JjkaddonMod;
import net.mcreator.jjkaddon.JjkaddonModVariables;
import net.mcreator.jjkaddon.potion.InnateCDPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

public class WarpProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Missing keys log a warning, while keys that are present but null return quietly. Either
		// way no teleport or cooldown happens.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency world for procedure Warp!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency entity for procedure Warp!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Sneaking warps every entity around the user, otherwise only the user
		if (entity.func_225608_bj_()) {
			{
				// The half-width is the integer 6 / 3 = 2. A user at (10, 64, 10) gets a box from
				// (8, 62, 8) to (12, 66, 12). The null filter keeps every entity type, including
				// the user. Sorting by squared distance puts the user first, at distance 0.
				List<Entity> _entfound = world.func_175647_a(Entity.class,
						new AxisAlignedBB(entity.func_226277_ct_() - (6 / 3), entity.func_226278_cu_() - (6 / 3),
								entity.func_226281_cx_() - (6 / 3), entity.func_226277_ct_() + (6 / 3),
								entity.func_226278_cu_() + (6 / 3), entity.func_226281_cx_() + (6 / 3)),
						null).stream()
								.sorted(Comparator
										.comparingDouble(_entcnd -> _entcnd.func_70092_e(entity.func_226277_ct_(),
												entity.func_226278_cu_(), entity.func_226281_cx_())))
								.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					Entity ent = entityiterator;
					// The target always comes from the user's capability, not from the entity
					// being moved, so everyone lands on the same point. If the capability is
					// absent, the default PlayerVariables coordinates are used.
					ent.func_70634_a((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).x_domain,
							(entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).y_domain,
							(entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).z_domain);
					// Server players also get the position through their connection. Passing their
					// own yaw and pitch with an empty relative-flag set sends absolute coordinates
					// and keeps the direction they face.
					if (ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) ent).field_71135_a.func_175089_a(
								(entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JjkaddonModVariables.PlayerVariables())).x_domain,
								(entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JjkaddonModVariables.PlayerVariables())).y_domain,
								(entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JjkaddonModVariables.PlayerVariables())).z_domain,
								ent.field_70177_z, ent.field_70125_A, Collections.emptySet());
					}
				}
			}
		} else {
			{
				// When not sneaking, only the user is moved, using the same two steps as in the
				// area branch.
				Entity ent = entity;
				ent.func_70634_a((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JjkaddonModVariables.PlayerVariables())).x_domain,
						(entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JjkaddonModVariables.PlayerVariables())).y_domain,
						(entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JjkaddonModVariables.PlayerVariables())).z_domain);
				if (ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) ent).field_71135_a
							.func_175089_a(
									(entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JjkaddonModVariables.PlayerVariables())).x_domain,
									(entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JjkaddonModVariables.PlayerVariables())).y_domain,
									(entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JjkaddonModVariables.PlayerVariables())).z_domain,
									ent.field_70177_z, ent.field_70125_A, Collections.emptySet());
				}
			}
		}
		// The cooldown is applied after both branches and only to the user. 240 ticks is 12
		// seconds at 20 ticks per second, and amplifier 1 is level II. The two false values make
		// it non-ambient with particles hidden. Entities moved along with the user get no
		// cooldown.
		if ((entity) instanceof LivingEntity) {
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(InnateCDPotionEffect.potion, 240, 1, false, false));
		}
	}
}
