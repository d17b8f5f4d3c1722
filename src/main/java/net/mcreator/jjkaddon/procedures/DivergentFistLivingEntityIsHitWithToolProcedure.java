/*
 * Schedules a delayed second hit. After checking its three dependencies, it registers a one-shot
 * server-tick listener. Ten ticks later that listener damages the entity by 10, with the source
 * entity as attacker, and then unregisters itself.
 */
package net.mcreator.jjkaddon.procedures;

import java.util.Map;

import net.mcreator.jjkaddon.JjkaddonMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DivergentFistLivingEntityIsHitWithToolProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns early. A warning is logged only when the key is absent; a key that is
		// present with a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency world for procedure DivergentFistLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency entity for procedure DivergentFistLivingEntityIsHitWithTool!");
			return;
		}
		// With no attacker, no listener is registered at all, so the target takes no later damage.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DivergentFistLivingEntityIsHitWithTool!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The anonymous listener captures entity and sourceentity from the enclosing method, and
		// its own world field shadows the local one.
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
					// Only END phases are counted, so each server tick adds exactly one.
					this.ticks += 1;
					// With waitTicks at 10, the tenth tick end after start calls run. A target at
					// 20 health then drops to 10, and not at the ninth tick.
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				entity.func_70097_a(DamageSource.func_76358_a((LivingEntity) sourceentity), 10);
				// Unregistering stops later ticks, which would still pass the >= test, from
				// repeating the hit.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, 10);
	}
}
