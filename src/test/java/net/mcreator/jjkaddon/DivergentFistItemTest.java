/*
 * Tests the divergent fist item: its main-hand attribute modifiers, the delayed second hit that
 * follows a hit, the case with no attacker, and its removal from the inventory once the InnateCD
 * effect ends. Each test starts from the fresh server and player set up by ModTest.
 */
package net.mcreator.jjkaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.google.common.collect.Multimap;

import net.mcreator.jjkaddon.item.DivergentFistItem;
import net.mcreator.jjkaddon.potion.InnateCDPotionEffect;
import net.mcreator.jjkaddon.procedures.DivergentFistLivingEntityIsHitWithToolProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.userdev.LaunchTesting;

class DivergentFistItemTest extends ModTest {
	@Test
	void addsAttackDamageAndLowersAttackSpeedInTheMainHand() {
		Multimap<Attribute, AttributeModifier> modifiers = DivergentFistItem.block.func_111205_h(EquipmentSlotType.MAINHAND);
		// Takes the first modifier of each of the two attributes; the item must supply 28 and -3
		// in the main hand.
		assertEquals(28, modifiers.get(Attributes.field_233823_f_).iterator().next().func_111164_d());
		assertEquals(-3, modifiers.get(Attributes.field_233825_h_).iterator().next().func_111164_d());
	}

	@Test
	void aHitDealsTheSecondImpactTenTicksLater() {
		LivingEntity target = LaunchTesting.place(1, 0, 0);
		ItemStack fist = new ItemStack(DivergentFistItem.block);
		// Hitting the target with the player as attacker is expected to schedule the hit
		// procedure's ten-tick delayed damage.
		fist.func_77973_b().func_77644_a(fist, target, player);
		// After 9 ticks health is still 20. The tenth tick takes it to 10, and 20 more ticks show
		// the listener is gone.
		LaunchTesting.tick(9);
		assertEquals(20, target.func_110143_aJ());
		LaunchTesting.tick(1);
		assertEquals(10, target.func_110143_aJ());
		LaunchTesting.tick(20);
		assertEquals(10, target.func_110143_aJ());
	}

	@Test
	void noSecondImpactWithoutAnAttacker() {
		LivingEntity target = LaunchTesting.place(1, 0, 0);
		// sourceentity is left out on purpose, so the procedure returns before scheduling anything
		// and health stays 20.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", LaunchTesting.server.world);
		dependencies.put("entity", target);
		DivergentFistLivingEntityIsHitWithToolProcedure.executeProcedure(dependencies);
		LaunchTesting.tick(10);
		assertEquals(20, target.func_110143_aJ());
	}

	@Test
	void leavesTheInventoryOnlyOnceInnateCooldownIsOver() {
		player.field_71071_by.items.add(new ItemStack(DivergentFistItem.block));
		// InnateCD lasts 120 ticks. The clear command must be absent after 119 ticks and present
		// once the 120th tick ends the effect.
		player.func_195064_c(new EffectInstance(InnateCDPotionEffect.potion, 120, 1, false, false));
		LaunchTesting.tick(119);
		assertFalse(LaunchTesting.recorded().contains("clear @p jjkaddon:divergent_fist"));
		LaunchTesting.tick(1);
		assertTrue(LaunchTesting.recorded().contains("clear @p jjkaddon:divergent_fist"));
	}
}
