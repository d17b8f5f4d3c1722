/*
 * Tests eating Sukuna fingers and the mummified skull. A finger bearer gains fingers and becomes a
 * vessel, with the count capped at 20, while anyone else is killed. Only a vessel can eat the
 * skull, and anyone else is killed by it.
 */
package net.mcreator.jjkaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import net.mcreator.jjkaddon.item.MummifiedSkullItem;
import net.mcreator.jjkaddon.item.SukunaFingerItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.userdev.LaunchTesting;

class SukunaItemsTest extends ModTest {
	/**
	 * Clears the record first, so each check sees only what one finger use produced; the item is
	 * used for 32 ticks.
	 */
	private void eatFinger() {
		LaunchTesting.recorded().clear();
		LaunchTesting.use(player, new ItemStack(SukunaFingerItem.block), 32);
	}

	private void letGoOfTheSkull() {
		LaunchTesting.recorded().clear();
		// The skull is used for 40 ticks, after the record has been cleared.
		LaunchTesting.use(player, new ItemStack(MummifiedSkullItem.block), 40);
	}

	@Test
	void aFingerBearerBecomesAVesselUpToTwentyFingers() {
		vars(player).CanEatFingers = true;
		eatFinger();
		eatFinger();
		assertEquals(2, vars(player).FingerCount);
		assertTrue(vars(player).IsVessel);
		vars(player).FingerCount = 20;
		// At 20 fingers another finger leaves the count at 20, and no command other than grants is
		// recorded.
		eatFinger();
		assertEquals(20, vars(player).FingerCount);
		assertEquals(Collections.emptyList(), recordedButGrants());
	}

	@Test
	void aFingerKillsWhoIsNotABearer() {
		// A player who is not a bearer gets no finger and does not become a vessel; "kill @p" is
		// the only recorded command.
		eatFinger();
		assertEquals(0, vars(player).FingerCount);
		assertFalse(vars(player).IsVessel);
		assertEquals(Collections.singletonList("kill @p"), recordedButGrants());
	}

	@Test
	void aVesselEatsTheSkullAndItKillsWhoIsNot() {
		letGoOfTheSkull();
		assertFalse(vars(player).MummifiedSkullEaten);
		assertEquals(Collections.singletonList("kill @p"), recordedButGrants());
		vars(player).IsVessel = true;
		// Once IsVessel is set, the skull sets MummifiedSkullEaten and records nothing but grants.
		letGoOfTheSkull();
		assertTrue(vars(player).MummifiedSkullEaten);
		assertEquals(Collections.emptyList(), recordedButGrants());
	}
}
