/*
 * Tests the use-move key. Each test first picks a move by its name with the switch key and then
 * uses it. The tests check menu flags, cooldown effect durations, teleports, inventory, persistent
 * data and the commands that LaunchTesting records. The Innate cooldown is expected to block menu
 * moves, and the Sukuna cooldown to block the Sukuna Switch.
 */
package net.mcreator.jjkaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jjkaddon.item.DivergentFistItem;
import net.mcreator.jjkaddon.potion.InnateCDPotionEffect;
import net.mcreator.jjkaddon.potion.SukunaCDPotionEffect;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.userdev.LaunchTesting;

class UseMoveKeyBindingTest extends ModTest {
	/**
	 * The opening tick refreshes MoveName. The loop gives up after 8 presses, and the assertion
	 * then fails for a move that cannot be reached. Clearing the recording keeps only the commands
	 * of this use. No tick follows the use press, so later effects need an explicit tick.
	 */
	private void use(String move) {
		LaunchTesting.tick(1);
		for (int i = 0; i < 8 && !vars(player).MoveName.equals(move); i++) {
			LaunchTesting.press("key.jjkaddon.switch_move");
			LaunchTesting.tick(1);
		}
		assertEquals(move, vars(player).MoveName);
		LaunchTesting.recorded().clear();
		LaunchTesting.press("key.jjkaddon.use_move");
	}

	private int duration(Effect effect) {
		// Remaining ticks of the first active instance of the effect, or 0 when the player does
		// not have it.
		return player.func_70651_bq().stream().filter(e -> e.func_188419_a() == effect).mapToInt(EffectInstance::func_76459_b).findFirst().orElse(0);
	}

	@Test
	void opensAndClosesTheMenusAndRunsNothingDuringInnateCooldown() {
		use("Vessel Menu");
		assertTrue(vars(player).VesselMenu);
		// Opening a menu is expected to reset the selection to 0.
		assertEquals(0, vars(player).SelectedMove);
		use("Cancel");
		assertFalse(vars(player).VesselMenu);
		use("Innate Menu");
		assertTrue(vars(player).InnateMenu);
		assertEquals(0, vars(player).SelectedMove);
		use("Cancel");
		assertFalse(vars(player).InnateMenu);
		// Once the Innate cooldown is active, choosing Vessel Menu must no longer open it.
		player.func_195064_c(new EffectInstance(InnateCDPotionEffect.potion, 100, 1, false, false));
		use("Vessel Menu");
		assertFalse(vars(player).VesselMenu);
	}

	@Test
	void warpsBackToTheSetPointAndSneakingWarpsWhoIsNear() {
		vars(player).InnateMenu = true;
		vars(player).CursedTechnique = 2;
		player.func_70107_b(5, 64, 5);
		use("Set Warp");
		player.func_70107_b(100, 64, 100);
		use("Warp");
		// The warp must bring the player back to the point set at 5, 64, 5.
		assertEquals(Arrays.asList(5.0, 64.0, 5.0), Arrays.asList(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()));
		assertEquals(240, duration(InnateCDPotionEffect.potion));
		// Waits out the 240-tick cooldown so that the next warp is allowed.
		LaunchTesting.tick(240);
		// The near entity stands 2 blocks away on x and the far one 3 blocks away on z. A sneaking
		// warp is expected to take the near one to x 5 and to leave the far one at z 103.
		LivingEntity near = LaunchTesting.place(102, 64, 100);
		LivingEntity far = LaunchTesting.place(100, 64, 103);
		player.func_70107_b(100, 64, 100);
		player.func_226284_e_(true);
		use("Warp");
		assertEquals(5, player.func_226277_ct_());
		assertEquals(5, near.func_226277_ct_());
		assertEquals(103, far.func_226281_cx_());
	}

	@Test
	void divergentFistIsGivenOnlyToAVessel() {
		vars(player).VesselMenu = true;
		use("Divergent Fist");
		// A player who is not a vessel gets no item and no cooldown.
		assertTrue(player.field_71071_by.items.isEmpty());
		assertEquals(0, duration(InnateCDPotionEffect.potion));
		vars(player).IsVessel = true;
		use("Divergent Fist");
		assertEquals(DivergentFistItem.block, player.field_71071_by.items.get(0).func_77973_b());
		// A vessel gets the fist in slot 0 and a 120-tick cooldown.
		assertEquals(120, duration(InnateCDPotionEffect.potion));
	}

	@Test
	void imbueRecordsItsCommandAndClearSlotRemovesTheCopy() {
		vars(player).InnateMenu = true;
		vars(player).CursedTechnique = 5;
		use("Imbue");
		// Technique 5 Imbue must record exactly this one command.
		assertEquals(Collections.singletonList("execute as @p[advancements={jujutsucraft:sorcerer_grade_2=true}] run enchant @p jujutsucraft:enchantment_cursed_power"),
				LaunchTesting.recorded());
		// Both slots hold 4, so the test can show that Clear Slot 3 zeroes Copy3 and leaves Copy4
		// unchanged.
		player.getPersistentData().func_74780_a("Copy3", 4);
		player.getPersistentData().func_74780_a("Copy4", 4);
		use("Clear Slot 3");
		assertEquals(0, player.getPersistentData().func_74769_h("Copy3"));
		assertEquals(4, player.getPersistentData().func_74769_h("Copy4"));
	}

	@Test
	void mahoragaWheelGivesInnateCooldownAndThenResistance() {
		vars(player).InnateMenu = true;
		vars(player).CursedTechnique = 6;
		use("Mahoraga Wheel");
		assertEquals(240, duration(InnateCDPotionEffect.potion));
		// Nineteen ticks after the use there is still no Effects.field_76429_m. On the twentieth
		// tick it appears with 200 ticks.
		LaunchTesting.tick(19);
		assertEquals(0, duration(Effects.field_76429_m));
		LaunchTesting.tick(1);
		assertEquals(200, duration(Effects.field_76429_m));
	}

	private List<String> switchWithSukuna() {
		// Sets the VesselMenu flag directly, so that Sukuna Switch can be chosen without using the
		// Vessel Menu move.
		vars(player).VesselMenu = true;
		use("Sukuna Switch");
		return recordedButGrants();
	}

	@Test
	void sukunaSwitchSummonsTheRightSukunaAndSwitchesBack() {
		vars(player).IsVessel = true;
		vars(player).FingerCount = 3;
		// With 3 fingers, Sukuna is summoned with Health 75 out of 150, and the player becomes a
		// spectator.
		assertEquals(Arrays.asList("gamemode spectator @p",
				"summon jujutsucraft:sukuna ~ ~ ~ {Health:75,Attributes:[{Name:\"generic.max_health\",Base:150f}]}",
				"tag @e[type=jujutsucraft:sukuna, distance=..1, limit=1] add Vessel",
				"execute as @e[type=jujutsucraft:sukuna, tag=Vessel] run attribute @s generic.follow_range base set 50"), switchWithSukuna());
		// IsTransformed only turns true on the tick after the switch.
		assertFalse(vars(player).IsTransformed);
		LaunchTesting.tick(1);
		assertTrue(vars(player).IsTransformed);
		// Switching back while transformed clears the effects of the tagged Sukuna and restores
		// survival mode at once.
		assertEquals(Arrays.asList("effect @e[type=jujutsucraft:sukuna, tag=Vessel, limit=1, sort=nearest] clear", "gamemode survival @p"), switchWithSukuna());
		assertFalse(vars(player).IsTransformed);
		LaunchTesting.recorded().clear();
		// The tick after switching back kills the tagged Sukuna and teleports it 300 blocks down.
		LaunchTesting.tick(1);
		assertEquals(Arrays.asList("kill @e[type=jujutsucraft:sukuna, tag=Vessel, limit=1, sort=nearest]",
				"tp @e[type=jujutsucraft:sukuna, tag=Vessel, limit=1, sort=nearest] ~ ~-300 ~"),
				recordedButGrants());
	}

	@Test
	void sukunaSwitchSummonsFushiguroWithTenShadowsAndThePerfectOneWithEveryFingerAndTheSkull() {
		vars(player).IsVessel = true;
		vars(player).FingerCount = 20;
		// With 20 fingers and the ten_shadows advancement, the summon, at index 1 after the
		// gamemode command, is Sukuna Fushiguro with Health 500 out of 1000.
		grant(player, "jjkaddon:ten_shadows");
		assertEquals("summon jujutsucraft:sukuna_fushiguro ~ ~ ~ {Health:500,Attributes:[{Name:\"generic.max_health\",Base:1000f}]}",
				switchWithSukuna().get(1));
		LaunchTesting.tick(1);
		assertEquals("effect @e[type=jujutsucraft:sukuna_fushiguro, tag=Vessel, limit=1, sort=nearest] clear", switchWithSukuna().get(0));
		// Eating the skull gives the perfect form, even though ten_shadows is still granted.
		vars(player).MummifiedSkullEaten = true;
		assertEquals("summon jujutsucraft:sukuna_perfect ~ ~ ~ {Health:500,Attributes:[{Name:\"generic.max_health\",Base:1000f}]}",
				switchWithSukuna().get(1));
	}

	@Test
	void noSwitchDuringSukunaCooldownOrForWhoIsNotAVessel() {
		// A player who is not a vessel runs no commands.
		assertEquals(Collections.emptyList(), switchWithSukuna());
		vars(player).IsVessel = true;
		vars(player).FingerCount = 1;
		// While the Sukuna cooldown lasts, the switch records nothing, and the next tick leaves
		// the player untransformed.
		player.func_195064_c(new EffectInstance(SukunaCDPotionEffect.potion, 100, 1, false, false));
		assertEquals(Collections.emptyList(), switchWithSukuna());
		LaunchTesting.tick(1);
		assertFalse(vars(player).IsTransformed);
	}
}
