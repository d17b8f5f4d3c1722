/*
 * Tests the per-tick player procedures. It checks how the selected move maps to a move name in
 * each menu and cursed technique, which finger advancements are granted, and which entity a
 * transformed player spectates as fingers, advancements and the skull flag change. Each check
 * changes variables and then runs server ticks.
 */
package net.mcreator.jjkaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraftforge.userdev.LaunchTesting;

class PlayerTickProceduresTest extends ModTest {
	/**
	 * For each index it sets SelectedMove, runs one tick so MoveName is updated, and stores the
	 * result. With count 3 this gives the names for moves 0, 1 and 2.
	 */
	private List<String> namesOfMoves(int count) {
		String[] names = new String[count];
		for (int move = 0; move < count; move++) {
			vars(player).SelectedMove = move;
			LaunchTesting.tick(1);
			names[move] = vars(player).MoveName;
		}
		return Arrays.asList(names);
	}

	@Test
	void nameMoveNamesTheMovesOfEachMenu() {
		// With no menu open there are two moves. Opening a menu or changing CursedTechnique
		// switches the list, and every other list ends with "Cancel".
		assertEquals(Arrays.asList("Vessel Menu", "Innate Menu"), namesOfMoves(2));
		vars(player).VesselMenu = true;
		assertEquals(Arrays.asList("Divergent Fist", "Sukuna Switch", "Cancel"), namesOfMoves(3));
		vars(player).VesselMenu = false;
		vars(player).InnateMenu = true;
		vars(player).CursedTechnique = 2;
		// CursedTechnique 2 gives warp moves, 5 gives Imbue plus five slot clears (7 names), 6
		// gives Mahoraga Wheel, and 3 gives only Cancel.
		assertEquals(Arrays.asList("Set Warp", "Warp", "Cancel"), namesOfMoves(3));
		vars(player).CursedTechnique = 5;
		assertEquals(Arrays.asList("Imbue", "Clear Slot 1", "Clear Slot 2", "Clear Slot 3", "Clear Slot 4", "Clear Slot 5", "Cancel"), namesOfMoves(7));
		vars(player).CursedTechnique = 6;
		assertEquals(Arrays.asList("Mahoraga Wheel", "Cancel"), namesOfMoves(2));
		vars(player).CursedTechnique = 3;
		assertEquals(Collections.singletonList("Cancel"), namesOfMoves(1));
	}

	@Test
	void grantFingerAdvancementsGrantsFingersOnlyToBearers() {
		// Without CanEatFingers, one tick records a single line, which ends with "only
		// jjkaddon:ten_shadows".
		LaunchTesting.tick(1);
		assertEquals(1, LaunchTesting.recorded().size());
		assertTrue(LaunchTesting.recorded().get(0).endsWith("only jjkaddon:ten_shadows"));
		LaunchTesting.recorded().clear();
		vars(player).CanEatFingers = true;
		LaunchTesting.tick(1);
		// With CanEatFingers the same tick records 10 lines; index 1 names sukuna_finger_1 and
		// index 9 names perfection.
		assertEquals(10, LaunchTesting.recorded().size());
		assertTrue(LaunchTesting.recorded().get(1).endsWith("only jjkaddon:sukuna_finger_1"));
		assertTrue(LaunchTesting.recorded().get(9).endsWith("only jjkaddon:perfection"));
	}

	private String spectated() {
		LaunchTesting.recorded().clear();
		LaunchTesting.tick(1);
		// Returns null when no line recorded during the single tick starts with "spectate".
		return LaunchTesting.recorded().stream().filter(line -> line.startsWith("spectate")).findFirst().orElse(null);
	}

	@Test
	void spectateSukunaFollowsTheRightSukunaWhileTransformed() {
		assertEquals(null, spectated());
		vars(player).IsTransformed = true;
		assertEquals("spectate @e[type=jujutsucraft:sukuna, limit=1, tag=Vessel]", spectated());
		vars(player).FingerCount = 20;
		grant(player, "jjkaddon:ten_shadows");
		// With 20 fingers and ten_shadows granted the target becomes sukuna_fushiguro, and the
		// skull flag then switches it to sukuna_perfect.
		assertEquals("spectate @e[type=jujutsucraft:sukuna_fushiguro, limit=1, tag=Vessel]", spectated());
		vars(player).MummifiedSkullEaten = true;
		assertEquals("spectate @e[type=jujutsucraft:sukuna_perfect, limit=1, tag=Vessel]", spectated());
	}
}
