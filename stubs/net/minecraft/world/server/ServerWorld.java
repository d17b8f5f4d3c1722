// Stand-in for Minecraft 1.16.5's ServerWorld, so that jjkaddon runs without the game.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class ServerWorld extends World {
	public ServerWorld(MinecraftServer server) {
		super(server, false);
	}
}
