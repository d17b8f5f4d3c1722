// Stand-in for Minecraft 1.16.5's MinecraftServer (SRG names): one world, its commands and its advancements.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	public final ServerWorld world = new ServerWorld(this);
	private final Commands commands = new Commands();
	private final AdvancementManager advancements = new AdvancementManager();

	public Commands func_195571_aL() {
		return commands;
	}

	public AdvancementManager func_191949_aK() {
		return advancements;
	}

	/**
	 * Placed at the origin; the game uses the overworld's spawn point instead.
	 */
	public CommandSource func_195573_aH() {
		return new CommandSource(world, new Vector3d(0, 0, 0), 4, null);
	}
}
