/*
 * Keeps the player's MoveName text in step with the menu they are in and the move index they have
 * selected, recomputing it at the end of every player tick. The nested GlobalTrigger listener
 * builds a dependency map each tick and hands it to executeProcedure. executeProcedure reads
 * InnateMenu, VesselMenu, CursedTechnique and SelectedMove from the player-variables capability
 * and writes at most one label back through that capability, syncing after the write. A selection
 * index with no matching label leaves MoveName as it was.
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

public class NameMoveProcedure {
	/**
	 * Picks the label by menu first, then by CursedTechnique inside the innate menu, then by
	 * SelectedMove. Each branch tests an exact whole-number double, so a SelectedMove of 1.5 or
	 * 7.0 matches nothing and no write happens. For example, InnateMenu true with CursedTechnique
	 * 5.0 and SelectedMove 3.0 gives "Clear Slot 3".
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the procedure, but the warning is logged only when the key is missing
		// entirely, so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency entity for procedure NameMove!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Every read goes through orElse with a fresh PlayerVariables, so an entity without the
		// capability is read through that object's default fields instead of failing. Writes use
		// ifPresent, so they change nothing on such an entity. With neither menu flag set, the
		// top-level menu is used, and it has no Cancel entry.
		if (!((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).InnateMenu)
				&& !((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).VesselMenu)) {
			// In the top-level menu, index 0 is the vessel-menu entry and index 1 is the
			// innate-menu entry.
			if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 0.0)) {
				{
					String _setval = ("Vessel Menu");
					// The write and the sync both sit inside ifPresent. They repeat on every tick
					// the condition holds, even when MoveName already has this value.
					entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MoveName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 1.0)) {
				{
					String _setval = ("Innate Menu");
					entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MoveName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).InnateMenu)) {
			// The innate menu is tested before the vessel menu, so when both flags are true this
			// branch wins and no vessel label is ever chosen. Technique 2.0 offers three entries,
			// with Cancel last at index 2.
			if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).CursedTechnique == 2.0)) {
				if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 0.0)) {
					{
						String _setval = ("Set Warp");
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MoveName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 1.0)) {
					{
						String _setval = ("Warp");
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MoveName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 2.0)) {
					{
						String _setval = ("Cancel");
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MoveName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Technique 5.0 has seven entries: Imbue at 0, Clear Slot 1 through Clear Slot 5 at
			// indices 1 to 5, and Cancel at 6.
			if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).CursedTechnique == 5.0)) {
				if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 0.0)) {
					{
						String _setval = ("Imbue");
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MoveName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 1.0)) {
					{
						String _setval = ("Clear Slot 1");
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MoveName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 2.0)) {
					{
						String _setval = ("Clear Slot 2");
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MoveName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 3.0)) {
					{
						String _setval = ("Clear Slot 3");
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MoveName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 4.0)) {
					{
						String _setval = ("Clear Slot 4");
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MoveName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 5.0)) {
					{
						String _setval = ("Clear Slot 5");
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MoveName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 6.0)) {
					{
						String _setval = ("Cancel");
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MoveName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Technique 6.0 has two entries, with Cancel at index 1.
			if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).CursedTechnique == 6.0)) {
				if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 0.0)) {
					{
						String _setval = ("Mahoraga Wheel");
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MoveName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 1.0)) {
					{
						String _setval = ("Cancel");
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MoveName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// The three-way XOR is true only when the technique is none of 2, 5 or 6
			if ((!((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).CursedTechnique == 2.0)
					^ !((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).CursedTechnique == 5.0)
					^ !((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).CursedTechnique == 6.0))
					&& ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 0.0)) {
				{
					// For any other technique the innate menu holds only Cancel at index 0. With
					// such a technique, every other SelectedMove leaves MoveName untouched.
					String _setval = ("Cancel");
					entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MoveName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).VesselMenu)) {
			// The vessel menu is reached only when InnateMenu is false. It lists Divergent Fist at
			// 0, Sukuna Switch at 1 and Cancel at 2, so in every submenu Cancel is the highest
			// index.
			if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 0.0)) {
				{
					String _setval = ("Divergent Fist");
					entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MoveName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 1.0)) {
				{
					String _setval = ("Sukuna Switch");
					entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MoveName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove == 2.0)) {
				{
					String _setval = ("Cancel");
					entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MoveName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}

	/**
	 * The annotation has Forge register this nested class on the event bus, so its static
	 * onPlayerTick runs without explicit registration.
	 */
	@Mod.EventBusSubscriber private static class GlobalTrigger {
		@SubscribeEvent public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires in both the START and END phases, so restricting this to END
			// makes the label run once per tick instead of twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// A fresh map is built on every tick. Of its six entries, executeProcedure looks
				// up only the entity key.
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
}
