/*
 * Registers the "setfingerbearer" server command, which takes no arguments and hands the executing
 * entity to SetBearerProcedure. Only sources that pass func_197034_c(1) can run it.
 */
package net.mcreator.jjkaddon.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.jjkaddon.procedures.SetBearerProcedure;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetFingerBearerCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(LiteralArgumentBuilder.<CommandSource>literal("setfingerbearer").requires(s -> s.func_197034_c(1))
						.executes(arguments -> {
							ServerWorld world = arguments.getSource().func_197023_e();

							double x = arguments.getSource().func_197036_d().func_82615_a();
							double y = arguments.getSource().func_197036_d().func_82617_b();
							double z = arguments.getSource().func_197036_d().func_82616_c();
							Entity entity = arguments.getSource().func_197022_f();
							// A command run without an entity, such as from the console, gets the
							// world's fake player here, so the procedure always receives a
							// non-null entity.
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							entity.func_174811_aO();

							// The procedure reads its inputs from a map, so the entity is stored
							// under the key "entity" that it looks up.
							SetBearerProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));

							// The command reports 0 whether or not the procedure changed anything.
							return 0;
						}));
	}
}
