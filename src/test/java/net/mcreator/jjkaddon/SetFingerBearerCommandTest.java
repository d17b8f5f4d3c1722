/*
 * Tests the setfingerbearer command: a level-1 player becomes a finger bearer and receives a sync
 * message, a level-0 player is refused, and the server's own command source leaves the logged-in
 * player unchanged.
 */
package net.mcreator.jjkaddon;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.command.Commands;
import net.minecraftforge.userdev.LaunchTesting;

class SetFingerBearerCommandTest extends ModTest {
	private static Commands commands() {
		return LaunchTesting.server.func_195571_aL();
	}

	@Test
	void makesAPlayerOfLevelOneAFingerBearerAndSyncsIt() {
		// Logging in at level 1 replaces the level-0 player that ModTest created.
		player = LaunchTesting.login("Bearer", 1);
		commands().func_197059_a(player.func_195051_bN(), "/setfingerbearer");
		assertTrue(vars(player).CanEatFingers);
		List<Object> sent = player.field_71135_a.sent;
		// The last packet sent to the player must be a sync message that already carries the new
		// flag.
		assertTrue(((JjkaddonModVariables.PlayerVariablesSyncMessage) sent.get(sent.size() - 1)).data.CanEatFingers);
		// The command must change the flag without running any recorded command.
		assertTrue(LaunchTesting.recorded().isEmpty());
	}

	@Test
	void isRefusedBelowLevelOne() {
		commands().func_197059_a(player.func_195051_bN(), "/setfingerbearer");
		assertFalse(vars(player).CanEatFingers);
	}

	@Test
	void runsFromTheConsoleOnAFakePlayer() {
		// Runs with the server's command source; the logged-in player's flag stays false and
		// nothing is recorded.
		commands().func_197059_a(LaunchTesting.server.func_195573_aH(), "/setfingerbearer");
		assertFalse(vars(player).CanEatFingers);
		assertTrue(LaunchTesting.recorded().isEmpty());
	}
}
