/*
 * Checks what the mod registers at load time: registry names for the block, item and two effects,
 * the block's item form, and the game rule default. It also checks that the player-variables
 * capability exists for real players, holds one instance per player, and is absent for fake
 * players.
 */
package net.mcreator.jjkaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.jjkaddon.block.DimensionBlock;
import net.mcreator.jjkaddon.item.DivergentFistItem;
import net.mcreator.jjkaddon.potion.InnateCDPotionEffect;
import net.mcreator.jjkaddon.potion.SukunaCDPotionEffect;
import net.mcreator.jjkaddon.world.VesselChanceGameRule;
import net.minecraft.item.BlockItem;
import net.minecraft.world.GameRules;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.userdev.LaunchTesting;

class LoadingTest extends ModTest {
	@Test
	void registersTheBlocksItemsEffectsAndGameRule() {
		assertEquals("jjkaddon:dimension", DimensionBlock.block.getRegistryName().toString());
		assertTrue(LaunchTesting.item("jjkaddon:dimension") instanceof BlockItem);
		// The block's func_199767_j must return the very object registered as the
		// "jjkaddon:dimension" item.
		assertSame(LaunchTesting.item("jjkaddon:dimension"), DimensionBlock.block.func_199767_j());
		assertEquals("jjkaddon:divergent_fist", DivergentFistItem.block.getRegistryName().toString());
		assertEquals("jjkaddon:innate_cd", InnateCDPotionEffect.potion.getRegistryName().toString());
		assertEquals("jjkaddon:sukuna_cd", SukunaCDPotionEffect.potion.getRegistryName().toString());
		// A fresh GameRules reports 10 for VesselChanceGameRule, so that is its default.
		assertEquals(10, new GameRules().func_223592_c(VesselChanceGameRule.gamerule));
	}

	@Test
	void playersHaveVariablesAndFakePlayersHaveNot() {
		assertNotNull(vars(player));
		// Both calls return the same instance, so the variables persist on the player rather than
		// being rebuilt on each lookup.
		assertSame(vars(player), vars(player));
		// Fake players carry no capability, so vars would return null for them.
		assertFalse(FakePlayerFactory.getMinecraft(LaunchTesting.server.world)
				.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
	}
}
