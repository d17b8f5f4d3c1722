// Stand-in for Forge's FakePlayerFactory, so that jjkaddon runs without the game.
package net.minecraftforge.common.util;

import net.minecraft.world.server.ServerWorld;

public class FakePlayerFactory {
	public static FakePlayer getMinecraft(ServerWorld world) {
		return new FakePlayer(world, "[Minecraft]");
	}
}
