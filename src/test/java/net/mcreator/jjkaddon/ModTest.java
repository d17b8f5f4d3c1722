/*
 * Base class for the mod's tests. Before each test it starts the server and logs in a player named
 * "Player" at level 0. It also offers helpers to read player variables, filter recorded command
 * lines and grant advancements.
 */
package net.mcreator.jjkaddon;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.userdev.LaunchTesting;

public abstract class ModTest {
	protected ServerPlayerEntity player;

	@BeforeEach
	void startServer() {
		LaunchTesting.start();
		player = LaunchTesting.login("Player", 0);
	}

	protected static JjkaddonModVariables.PlayerVariables vars(Entity entity) {
		// Returns null when the entity lacks the capability, so a caller can tell a missing
		// capability from a present one.
		return entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	protected static List<String> recordedButGrants() {
		// Drops every recorded line that contains "advancement grant", so assertions see only the
		// other commands.
		return LaunchTesting.recorded().stream().filter(line -> !line.contains("advancement grant")).collect(Collectors.toList());
	}

	protected static void grant(ServerPlayerEntity player, String advancement) {
		// Looks the advancement up by id on the player's server and awards its criterion named
		// "impossible".
		player.func_192039_O().func_192750_a(player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation(advancement)), "impossible");
	}
}
