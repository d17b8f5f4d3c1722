/*
 * Steps the player's selected move index forward or back by one, then wraps it into the range
 * allowed by the active menu, syncing the player variables after every write. Outside both menus
 * the index cycles over 0..1 and in the vessel menu over 0..2. In the innate menu the range
 * depends on the cursed technique value, and the index is forced to 0 when that technique has no
 * range here. Finally it schedules a one-shot server tick listener that prints the stored move
 * name to the player's action bar.
 */
package net.mcreator.jjkaddon.procedures;

import java.util.Map;

import net.mcreator.jjkaddon.JjkaddonMod;
import net.mcreator.jjkaddon.JjkaddonModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SwitchMoveProcedure {
	/**
	 * Needs both world and entity in the map; a key mapped to null returns without a warning, and
	 * a missing key warns and returns.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency world for procedure SwitchMove!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency entity for procedure SwitchMove!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Not sneaking moves to the next index and sneaking to the previous one; the raw value can
		// briefly fall outside its range until the wrap below brings it back.
		if (!entity.func_225608_bj_()) {
			{
				// The new value is computed from the capability first and then written inside
				// ifPresent; if the capability is absent, nothing is stored and no sync happens.
				double _setval = (entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove + 1;
				entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.SelectedMove = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else {
			{
				double _setval = (entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove - 1;
				entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.SelectedMove = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// When the capability is present, every check below re-reads it and so sees the value just
		// written. VesselMenu is tested before InnateMenu, so when both are set the 0..2 vessel
		// range applies.
		if (!(entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JjkaddonModVariables.PlayerVariables())).InnateMenu
				&& !(entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JjkaddonModVariables.PlayerVariables())).VesselMenu) {
			// Wraps around both ends: stepping forward from 1 gives 2, which is reset to 0, and
			// stepping back from 0 gives -1, which becomes 1.
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove > 1) {
				{
					double _setval = 0;
					entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SelectedMove = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove < 0) {
				{
					double _setval = 1;
					entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SelectedMove = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JjkaddonModVariables.PlayerVariables())).VesselMenu) {
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove > 2) {
				{
					double _setval = 0;
					entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SelectedMove = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove < 0) {
				{
					double _setval = 2;
					entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SelectedMove = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JjkaddonModVariables.PlayerVariables())).InnateMenu) {
			// The technique checks are separate ifs rather than else-ifs, but at most one can
			// match because they test one field for different values.
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).CursedTechnique == 2) {
				if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove > 2) {
					{
						double _setval = 0;
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SelectedMove = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove < 0) {
					{
						double _setval = 2;
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SelectedMove = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).CursedTechnique == 5) {
				// Technique 5 gets the widest range, 0..6, so stepping back from 0 lands on 6.
				if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove > 6) {
					{
						double _setval = 0;
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SelectedMove = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove < 0) {
					{
						double _setval = 6;
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SelectedMove = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).CursedTechnique == 6) {
				if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove > 1) {
					{
						double _setval = 0;
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SelectedMove = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove < 0) {
					{
						double _setval = 1;
						entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SelectedMove = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// The XOR of the three inequality tests is true only when the technique is none of 2,
			// 5 or 6. For 2 it is false^true^true = false, for 5 true^false^true = false, for 6
			// true^true^false = false, and for 3 it is true^true^true = true. Such techniques have
			// no moves here, so any non-zero index is reset to 0.
			if (((((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).CursedTechnique != 2
					? true
					: false)
					^ ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).CursedTechnique != 5
									? true
									: false))
					^ ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).CursedTechnique != 6
									? true
									: false))
					&& (entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).SelectedMove != 0) {
				{
					double _setval = 0;
					entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SelectedMove = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
		// Shows the selected move name on the action bar after a one-tick delay
		new Object() {
			// Counts the END phases of server ticks seen since registration.
			private int ticks = 0;
			private float waitTicks;
			private IWorld world;

			// Registering this instance on the Forge event bus starts the countdown; the listener
			// stays active until run unregisters it.
			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					// With a wait of 1, the first END phase after registration already reaches the
					// threshold, so the message is sent on the next server tick.
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				// MoveName is read when run fires, not when the listener is scheduled, and it is
				// sent only to players on the server side.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(
									(entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables())).MoveName),
							(true));
				// Unregistering makes the listener fire once; without it, run would repeat on
				// every later tick.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, 1);
	}
}
