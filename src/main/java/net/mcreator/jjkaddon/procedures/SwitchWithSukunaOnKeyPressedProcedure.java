/*
 * Turns a vessel entity on or off for a player, driven by capability flags and server commands.
 * executeProcedure reads IsVessel, IsTransformed, FingerCount and MummifiedSkullEaten from the
 * player-variables capability. It also uses a lookup keyed by the ResourceLocation
 * jjkaddon:ten_shadows to choose one of three entity types. Transforming puts the player in
 * spectator, summons and tags that entity, and sets IsTransformed one tick later. Reverting clears
 * IsTransformed at once, clears the entity's effects and restores survival; one tick later it
 * kills the entity and moves it 300 blocks down. Each delay is an anonymous object that registers
 * on the Forge event bus, runs once and unregisters.
 */
package net.mcreator.jjkaddon.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.jjkaddon.JjkaddonMod;
import net.mcreator.jjkaddon.JjkaddonModVariables;
import net.mcreator.jjkaddon.potion.SukunaCDPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 *
 * Sukuna form switching procedure
 *
 */
public class SwitchWithSukunaOnKeyPressedProcedure {
	/**
	 * Expects a map holding an IWorld under "world" and an Entity under "entity". The method
	 * returns nothing and works only through side effects: capability writes and command runs. If
	 * IsVessel is not true, it does nothing. Otherwise IsTransformed picks the direction. True
	 * leads to the revert path below. False leads to the transform path, unless a cooldown effect
	 * is active.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value stops the method in two cases: the key is missing, or the key is present
		// but mapped to null. Only a missing key logs a warning. For example, a map with "world"
		// mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency world for procedure SwitchWithSukunaOnKeyPressed!");
			return;
		}
		// The same rule as the world check: a missing "entity" key warns, and a key mapped to null
		// returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency entity for procedure SwitchWithSukunaOnKeyPressed!");
			return;
		}
		// Both casts are unchecked. A value of the wrong type under either key throws
		// ClassCastException here, before any state changes.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Every capability read in this method uses orElse with a fresh PlayerVariables. If the
		// entity lacks the capability, the reads see that fresh object's field values, and writes
		// made through ifPresent are skipped entirely.
		if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JjkaddonModVariables.PlayerVariables())).IsVessel == true) {
			// The revert path. Which entity type gets cleared and killed is chosen by the same
			// three-way rule that chose what to summon: perfect, then ten_shadows, then regular.
			// The right entity is only found if FingerCount, MummifiedSkullEaten and the
			// ten_shadows lookup have not changed since the transform.
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).IsTransformed == true) {
				{
					// Reset transformation
					boolean _setval = false;
					// The flag is cleared synchronously, before any command runs. A second call in
					// the same tick therefore sees IsTransformed false and takes the transform
					// path. Both the write and syncPlayerVariables happen only when the capability
					// is present.
					entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.IsTransformed = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The perfect form needs both conditions: FingerCount equal to exactly 20, and
				// MummifiedSkullEaten true. With 20 fingers but no skull eaten, control falls
				// through to the ten_shadows check.
				if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 20
						&& (entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JjkaddonModVariables.PlayerVariables())).MummifiedSkullEaten == true) {
					// Perfected: clear the vessel's effects, then remove it
					{
						// Each command block in this method copies entity into _ent and runs one
						// command string through the same guard. The command runs only when
						// field_72995_K on field_70170_p is false and func_73046_m() returns
						// non-null. When the guard fails, the command is skipped without notice
						// and the later steps still run.
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							// The source is built from the entity through the func_195051_bN chain
							// ending in func_197033_a(4). So "nearest" in the selector means
							// nearest to this entity's position. Only one sukuna_perfect entity
							// tagged Vessel is affected.
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
									_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									("effect @e[type=jujutsucraft:sukuna_perfect, tag=Vessel, limit=1, sort=nearest] clear"));
						}
					}
					// Defers the kill and teleport by one server tick, so they run after the
					// effect clear. The object captures entity from the enclosing method. It stays
					// alive only through its event bus registration until run() unregisters it.
					new Object() {
						// Counts END-phase server ticks since registration, starting from zero.
						private int ticks = 0;
						// Stores the int passed to start. With 1, run() fires on the first END
						// phase seen after registration.
						private float waitTicks;
						private IWorld world;

						// register is called before world is stored. No tick can arrive in between
						// on the calling thread, so the order has no effect here.
						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							// Registering this instance lets the @SubscribeEvent tick method below
							// receive ServerTickEvent. Without it, run() would never execute.
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						// ServerTickEvent fires in both START and END phases each server tick. The
						// phase check below makes sure each tick is counted once.
						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Counting both phases would double the rate and reach waitTicks
							// halfway through the intended delay.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								// The test uses >=, not ==, so a waitTicks of zero or less still
								// fires on the first END tick instead of never.
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// Runs two commands in order and then unregisters. The kill selector and
						// the tp selector each resolve independently against the nearest tagged
						// entity at that moment.
						private void run() {
							{
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
									// Kills the nearest sukuna_perfect tagged Vessel.
									_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
											_ent.func_195051_bN().func_197031_a().func_197033_a(4),
											("kill @e[type=jujutsucraft:sukuna_perfect, tag=Vessel, limit=1, sort=nearest]"));
								}
							}
							{
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
									// Runs right after the kill and uses the same selector. It
									// moves any matching entity still present 300 blocks below its
									// own position, relative to the executing entity's
									// coordinates.
									_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
											_ent.func_195051_bN().func_197031_a().func_197033_a(4), (
													"tp @e[type=jujutsucraft:sukuna_perfect, tag=Vessel, limit=1, sort=nearest] ~ ~-300 ~"));
								}
							}
							// Unregistering stops further ticks from calling run() again. Without
							// it, the kill and teleport commands would repeat on every END tick.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 1);
					// Back to survival
					{
						// Runs immediately, in the same call as the effect clear, so the player
						// leaves spectator one tick before the delayed kill happens. The @p
						// selector picks the player nearest to the command source.
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
									_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									("gamemode survival @p"));
						}
					}
				} else {
					// Requires the entity to be a ServerPlayerEntity in a ServerWorld. The check
					// then looks up jjkaddon:ten_shadows through the func_192039_O and
					// func_191949_aK chains and tests func_192105_a(). Any other entity, or a
					// false result, falls through to the regular vessel.
					if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
							&& (((ServerPlayerEntity) entity)).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("jjkaddon:ten_shadows")))
									.func_192105_a()) {
						// Ten Shadows vessel
						{
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								// Same clear as the perfect branch, aimed at the nearest
								// sukuna_fushiguro tagged Vessel.
								_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
										_ent.func_195051_bN().func_197031_a().func_197033_a(4),
										("effect @e[type=jujutsucraft:sukuna_fushiguro, tag=Vessel, limit=1, sort=nearest] clear"));
							}
						}
						// The same one-tick deferral as above, for the sukuna_fushiguro entity
						// type.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;

							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// Kills the nearest tagged sukuna_fushiguro, teleports any remaining
							// match 300 blocks down, then unregisters.
							private void run() {
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										// The selector keeps limit=1 and sort=nearest, so at most
										// one tagged entity is killed per revert.
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("kill @e[type=jujutsucraft:sukuna_fushiguro, tag=Vessel, limit=1, sort=nearest]"));
									}
								}
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										// Has the same offset and selector as the kill, so it only
										// touches an entity the kill left behind.
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4), (
														"tp @e[type=jujutsucraft:sukuna_fushiguro, tag=Vessel, limit=1, sort=nearest] ~ ~-300 ~"));
									}
								}
								// Required so this one-shot listener does not run again on later
								// ticks.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 1);
					} else {
						// Regular vessel
						{
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								// Fallback for a vessel that is neither perfect nor passes the
								// ten_shadows check: clears effects on the nearest regular sukuna
								// tagged Vessel.
								_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
										_ent.func_195051_bN().func_197031_a().func_197033_a(4),
										("effect @e[type=jujutsucraft:sukuna, tag=Vessel, limit=1, sort=nearest] clear"));
							}
						}
						// The same one-tick deferral, for the jujutsucraft:sukuna type.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;

							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// Kill, then teleport, then unregister, in the same order as the other
							// two branches.
							private void run() {
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										// At most one regular sukuna tagged Vessel, the one
										// nearest the player, is killed.
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("kill @e[type=jujutsucraft:sukuna, tag=Vessel, limit=1, sort=nearest]"));
									}
								}
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										// Moves any remaining matching entity 300 blocks down.
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("tp @e[type=jujutsucraft:sukuna, tag=Vessel, limit=1, sort=nearest] ~ ~-300 ~"));
									}
								}
								// Stops the listener after its single run.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 1);
					}
					// Survival
					{
						// Shared by the ten_shadows and regular revert branches, and runs before
						// their deferred kills. The perfect branch has its own copy above.
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
									_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									("gamemode survival @p"));
						}
					}
				}
			} else {
				// The transform path. Because the outer else already means IsTransformed is not
				// true, the flag part always holds here. In practice the anonymous check decides:
				// if the cooldown effect is active, the whole key press does nothing.
				if (!(entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JjkaddonModVariables.PlayerVariables())).IsTransformed == true
						&& !(new Object() {
							// Returns true only for a LivingEntity that has an active effect whose
							// potion is exactly SukunaCDPotionEffect.potion. Any other entity type
							// returns false, so it is never blocked by cooldown.
							boolean check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									// Scans the active effect instances. An empty collection leads
									// to false.
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										// Compares by reference to the registered potion object,
										// so only that instance counts.
										if (effect.func_188419_a() == SukunaCDPotionEffect.potion)
											return true;
									}
								}
								// Reached when there is no match or when the entity is not a
								// LivingEntity.
								return false;
							}
						}.check(entity))) {
					// The same perfect test used on revert: exactly 20 fingers and the mummified
					// skull eaten. It is checked before the ten_shadows lookup, so a perfect
					// player who also passes that lookup still gets sukuna_perfect.
					if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 20
							&& (entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).MummifiedSkullEaten == true) {
						// Go to spectator
						{
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								// Spectator is set before the summon. The summon still happens at
								// the player's position, because the command source is built from
								// the entity, not from its game mode.
								_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
										_ent.func_195051_bN().func_197031_a().func_197033_a(4),
										("gamemode spectator @p"));
							}
						}
						// Perfected
						{
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								// Health 500 out of a base max_health of 1000f matches the
								// 20-finger values of the other two forms. The perfect form
								// differs in entity type, not in numbers.
								_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
										_ent.func_195051_bN().func_197031_a().func_197033_a(4),
										("summon jujutsucraft:sukuna_perfect ~ ~ ~ {Health:500,Attributes:[{Name:\"generic.max_health\",Base:1000f}]}"));
							}
						}
						{
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								// Tags only a sukuna_perfect within one block of the player. That
								// finds the entity just summoned at the same position. If the
								// summon was skipped, or another one is closer, a different entity
								// or none gets the tag.
								_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
										_ent.func_195051_bN().func_197031_a().func_197033_a(4),
										("tag @e[type=jujutsucraft:sukuna_perfect, distance=..1, limit=1] add Vessel"));
							}
						}
						{
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								// Runs as every sukuna_perfect tagged Vessel, not just the new
								// one, so older tagged ones also get follow_range base 50.
								_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
										_ent.func_195051_bN().func_197031_a().func_197033_a(4),
										("execute as @e[type=jujutsucraft:sukuna_perfect, tag=Vessel] run attribute @s generic.follow_range base set 50"));
							}
						}
						// Sets IsTransformed one tick after the commands above. During that tick a
						// second call still sees the flag false and can pass the cooldown check
						// again.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;

							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								{
									// The lambda captures a final boolean, so the value written is
									// fixed at true when run() executes.
									boolean _setval = true;
									entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.IsTransformed = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								// One-shot: after setting the flag once, the listener is removed.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 1);
					} else {
						// The ten_shadows lookup only applies when the perfect test failed. It
						// decides between sukuna_fushiguro and the regular sukuna.
						if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								&& (((ServerPlayerEntity) entity)).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("jjkaddon:ten_shadows")))
										.func_192105_a()) {
							// Go to spectator
							{
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
									// As in the perfect branch, spectator comes first and the
									// summon follows at the player's position.
									_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
											_ent.func_195051_bN().func_197031_a().func_197033_a(4),
											("gamemode spectator @p"));
								}
							}
							// Each FingerCount value from 1 to 20 has its own block, and at most
							// one matches. Health is 25 times the count and the max_health base is
							// 50 times the count, so the summon starts at half health. For a count
							// of 1 that gives Health 25 and base 50f.
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 1) {
								// Finger 1
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:25,Attributes:[{Name:\"generic.max_health\",Base:50f}]}"));
									}
								}
							}
							// The same rule for a count of 2: Health 2×25=50 with base 2×50=100f.
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 2) {
								// Finger 2
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:50,Attributes:[{Name:\"generic.max_health\",Base:100f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 3) {
								// Finger 3
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:75,Attributes:[{Name:\"generic.max_health\",Base:150f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 4) {
								// Finger 4
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:100,Attributes:[{Name:\"generic.max_health\",Base:200f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 5) {
								// Finger 5
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:125,Attributes:[{Name:\"generic.max_health\",Base:250f}]}"));
									}
								}
							}
							// A count of 6 gives Health 6×25=150 and base 6×50=300f.
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 6) {
								// Finger 6
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:150,Attributes:[{Name:\"generic.max_health\",Base:300f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 7) {
								// Finger 7
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:175,Attributes:[{Name:\"generic.max_health\",Base:350f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 8) {
								// Finger 8
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:200,Attributes:[{Name:\"generic.max_health\",Base:400f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 9) {
								// Finger 9
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:225,Attributes:[{Name:\"generic.max_health\",Base:450f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 10) {
								// Finger 10
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:250,Attributes:[{Name:\"generic.max_health\",Base:500f}]}"));
									}
								}
							}
							// A count of 11 gives Health 275 and base 550f, still half of max.
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 11) {
								// Finger 11
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:275,Attributes:[{Name:\"generic.max_health\",Base:550f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 12) {
								// Finger 12
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:300,Attributes:[{Name:\"generic.max_health\",Base:600f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 13) {
								// Finger 13
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:325,Attributes:[{Name:\"generic.max_health\",Base:650f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 14) {
								// Finger 14
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:350,Attributes:[{Name:\"generic.max_health\",Base:700f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 15) {
								// Finger 15
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:375,Attributes:[{Name:\"generic.max_health\",Base:750f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 16) {
								// Finger 16
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:400,Attributes:[{Name:\"generic.max_health\",Base:800f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 17) {
								// Finger 17
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:425,Attributes:[{Name:\"generic.max_health\",Base:850f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 18) {
								// Finger 18
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:450,Attributes:[{Name:\"generic.max_health\",Base:900f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 19) {
								// Finger 19
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:475,Attributes:[{Name:\"generic.max_health\",Base:950f}]}"));
									}
								}
							}
							// A count of 20 gives Health 500 and base 1000f, the same values as
							// the perfect form. With a FingerCount outside 1 to 20, none of these
							// blocks runs, and only the spectator, tag, attribute and flag steps
							// happen.
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 20) {
								// Finger 20
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:500,Attributes:[{Name:\"generic.max_health\",Base:1000f}]}"));
									}
								}
							}
							{
								// Relies on the summon above having placed the entity on the
								// player's position. It is applied even if no count block ran.
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
									_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
											_ent.func_195051_bN().func_197031_a().func_197033_a(4),
											("tag @e[type=jujutsucraft:sukuna_fushiguro, distance=..1, limit=1] add Vessel"));
								}
							}
							{
								// Applies to all tagged sukuna_fushiguro in the world, not only
								// the one just tagged.
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
									_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
											_ent.func_195051_bN().func_197031_a().func_197033_a(4),
											("execute as @e[type=jujutsucraft:sukuna_fushiguro, tag=Vessel] run attribute @s generic.follow_range base set 50"));
								}
							}
							// The same one-tick deferral that sets IsTransformed to true, as in
							// the perfect branch.
							new Object() {
								private int ticks = 0;
								private float waitTicks;
								private IWorld world;

								public void start(IWorld world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								private void run() {
									{
										boolean _setval = true;
										// The write and sync only happen when the capability is
										// present. Otherwise IsTransformed stays unset, and the
										// next call transforms again.
										entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.IsTransformed = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									// Removes the listener after its single run.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, 1);
						} else {
							// Go to spectator
							{
								// The regular form, used when the perfect test failed and the
								// ten_shadows lookup failed or was not possible.
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
									_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
											_ent.func_195051_bN().func_197031_a().func_197033_a(4),
											("gamemode spectator @p"));
								}
							}
							// Same scaling as sukuna_fushiguro: Health 25×count and base 50×count.
							// For a count of 1 that is Health 25 and base 50f.
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 1) {
								// Finger 1
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:25,Attributes:[{Name:\"generic.max_health\",Base:50f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 2) {
								// Finger 2
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:50,Attributes:[{Name:\"generic.max_health\",Base:100f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 3) {
								// Finger 3
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:75,Attributes:[{Name:\"generic.max_health\",Base:150f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 4) {
								// Finger 4
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:100,Attributes:[{Name:\"generic.max_health\",Base:200f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 5) {
								// Finger 5
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:125,Attributes:[{Name:\"generic.max_health\",Base:250f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 6) {
								// Finger 6
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:150,Attributes:[{Name:\"generic.max_health\",Base:300f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 7) {
								// Finger 7
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:175,Attributes:[{Name:\"generic.max_health\",Base:350f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 8) {
								// Finger 8
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:200,Attributes:[{Name:\"generic.max_health\",Base:400f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 9) {
								// Finger 9
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:225,Attributes:[{Name:\"generic.max_health\",Base:450f}]}"));
									}
								}
							}
							// A count of 10 gives Health 250 and base 500f.
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 10) {
								// Finger 10
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:250,Attributes:[{Name:\"generic.max_health\",Base:500f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 11) {
								// Finger 11
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:275,Attributes:[{Name:\"generic.max_health\",Base:550f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 12) {
								// Finger 12
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:300,Attributes:[{Name:\"generic.max_health\",Base:600f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 13) {
								// Finger 13
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:325,Attributes:[{Name:\"generic.max_health\",Base:650f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 14) {
								// Finger 14
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:350,Attributes:[{Name:\"generic.max_health\",Base:700f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 15) {
								// Finger 15
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:375,Attributes:[{Name:\"generic.max_health\",Base:750f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 16) {
								// Finger 16
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:400,Attributes:[{Name:\"generic.max_health\",Base:800f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 17) {
								// Finger 17
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:425,Attributes:[{Name:\"generic.max_health\",Base:850f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 18) {
								// Finger 18
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:450,Attributes:[{Name:\"generic.max_health\",Base:900f}]}"));
									}
								}
							}
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 19) {
								// Finger 19
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:475,Attributes:[{Name:\"generic.max_health\",Base:950f}]}"));
									}
								}
							}
							// A count of 20 gives Health 500 and base 1000f. Counts of 0 or above
							// 20 summon nothing here.
							if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkaddonModVariables.PlayerVariables())).FingerCount == 20) {
								// Finger 20
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												("summon jujutsucraft:sukuna ~ ~ ~ {Health:500,Attributes:[{Name:\"generic.max_health\",Base:1000f}]}"));
									}
								}
							}
							{
								// Finds the regular sukuna within one block of the player,
								// normally the one just summoned, and adds the Vessel tag that the
								// revert selectors look for.
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
									_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
											_ent.func_195051_bN().func_197031_a().func_197033_a(4),
											("tag @e[type=jujutsucraft:sukuna, distance=..1, limit=1] add Vessel"));
								}
							}
							{
								// Every regular sukuna tagged Vessel gets follow_range base 50,
								// including any left over from earlier transforms.
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
									_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
											_ent.func_195051_bN().func_197031_a().func_197033_a(4),
											("execute as @e[type=jujutsucraft:sukuna, tag=Vessel] run attribute @s generic.follow_range base set 50"));
								}
							}
							// Defers the flag change by one tick, the same as the other two
							// transform branches.
							new Object() {
								private int ticks = 0;
								private float waitTicks;
								private IWorld world;

								public void start(IWorld world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								private void run() {
									{
										boolean _setval = true;
										// Marks the player as transformed, so the next call takes
										// the revert path and targets the tagged regular sukuna.
										entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.IsTransformed = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									// Unregisters so the flag is written only once.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, 1);
						}
					}
				}
			}
		}
	}
}
