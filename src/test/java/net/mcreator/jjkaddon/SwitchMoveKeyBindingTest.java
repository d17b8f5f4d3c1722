/*
 * Checks that each press of the switch-move key steps the player's SelectedMove through the moves
 * of the open menu and wraps back to 0. The direction and the length of the cycle depend on the
 * menu flags, on sneaking and on CursedTechnique. The name of the new move reaches the action bar
 * only one tick after the press.
 */
package net.mcreator.jjkaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraftforge.userdev.LaunchTesting;

class SwitchMoveKeyBindingTest extends ModTest {
	/**
	 * Ticks once after each press so the press is handled before SelectedMove is read. The int
	 * cast lets the list equal the Integer lists the tests expect.
	 */
	private List<Integer> selections(int presses) {
		List<Integer> selected = new ArrayList<>();
		for (int i = 0; i < presses; i++) {
			LaunchTesting.press("key.jjkaddon.switch_move");
			LaunchTesting.tick(1);
			selected.add((int) vars(player).SelectedMove);
		}
		return selected;
	}

	@Test
	void switchesAndWrapsTheMoveOfEachMenu() {
		// With no menu open there are two moves, so two presses give 1 and then wrap to 0.
		assertEquals(Arrays.asList(1, 0), selections(2));
		vars(player).VesselMenu = true;
		assertEquals(Arrays.asList(1, 2, 0), selections(3));
		player.func_226284_e_(true);
		// Sneaking reverses the order, so from 0 the Vessel Menu goes 2, 1, 0.
		assertEquals(Arrays.asList(2, 1, 0), selections(3));
		player.func_226284_e_(false);
		vars(player).VesselMenu = false;
		vars(player).InnateMenu = true;
		vars(player).CursedTechnique = 2;
		assertEquals(Arrays.asList(1, 2, 0), selections(3));
		vars(player).CursedTechnique = 5;
		// Technique 5 has seven moves, 0 to 6.
		assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 0), selections(7));
		vars(player).CursedTechnique = 6;
		assertEquals(Arrays.asList(1, 0), selections(2));
		vars(player).CursedTechnique = 0;
		// Technique 0 offers only move 0, so presses leave the selection there.
		assertEquals(Arrays.asList(0, 0), selections(2));
	}

	@Test
	void showsTheNewMoveOnTheActionBarOneTickLater() {
		LaunchTesting.tick(1);
		LaunchTesting.press("key.jjkaddon.switch_move");
		// Nothing is shown on the tick of the press itself.
		assertEquals(null, player.lastMessage);
		LaunchTesting.tick(1);
		assertEquals("Innate Menu", player.lastMessage.getString());
	}
}
