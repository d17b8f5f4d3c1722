// Stand-in for Minecraft 1.16.5's ServerPlayerEntity (SRG names): a player on the server, with a permission level and advancements.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name, int permissionLevel) {
		super(world, name);
		this.field_71133_b = server;
		this.permissionLevel = permissionLevel;
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}
}
