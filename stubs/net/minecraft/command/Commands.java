// Stand-in for Minecraft 1.16.5's Commands (SRG names): runs the mod's commands; records every other line, which the stand-in does not run.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
	public final List<String> recorded = new ArrayList<>();

	public Commands() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public int func_197059_a(CommandSource source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		// Only the first word is matched and arguments are ignored, unlike Minecraft, which parses
		// the whole line.
		LiteralArgumentBuilder<CommandSource> known = dispatcher.commands.get(line.split(" ")[0]);
		if (known == null) {
			recorded.add(line);
			return 0;
		}
		if (!known.getRequirement().test(source))
			return 0;
		return known.getCommand().run(new CommandContext<>(source));
	}
}
