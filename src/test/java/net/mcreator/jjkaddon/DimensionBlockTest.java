/*
 * Checks that the dimension block drops exactly one stack of its own item.
 */
package net.mcreator.jjkaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jjkaddon.block.DimensionBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.userdev.LaunchTesting;

class DimensionBlockTest extends ModTest {
	@Test
	void dropsItself() {
		// Both arguments are null, so this passes only if the drop computation never dereferences
		// them.
		List<ItemStack> drops = DimensionBlock.block.func_220076_a(null, null);
		assertEquals(1, drops.size());
		// The item is compared by identity with the one registered as "jjkaddon:dimension", and
		// the stack count must be 1.
		assertSame(LaunchTesting.item("jjkaddon:dimension"), drops.get(0).func_77973_b());
		assertEquals(1, drops.get(0).func_190916_E());
	}
}
