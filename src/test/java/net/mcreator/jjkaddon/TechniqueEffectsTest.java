/*
 * Checks that adding each of three technique effects sets the player's CursedTechnique: Gojo gives
 * 2, Megumi 6 and Yuta 5.
 */
package net.mcreator.jjkaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.jjkaddon.potion.GojoPotionEffect;
import net.mcreator.jjkaddon.potion.MegumiPotionEffect;
import net.mcreator.jjkaddon.potion.YutaPotionEffect;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;

class TechniqueEffectsTest extends ModTest {
	private double techniqueAfter(Effect effect) {
		// Reads the value right after adding the 600-tick effect, with no tick in between, so the
		// effect must set it when it is added.
		player.func_195064_c(new EffectInstance(effect, 600, 0, false, true));
		return vars(player).CursedTechnique;
	}

	@Test
	void eachEffectSetsItsCursedTechnique() {
		assertEquals(2, techniqueAfter(GojoPotionEffect.potion));
		assertEquals(6, techniqueAfter(MegumiPotionEffect.potion));
		assertEquals(5, techniqueAfter(YutaPotionEffect.potion));
	}
}
