/*
 * Registers an integer game rule "vesselChance" in the PLAYER category with default 10, building
 * its rule type by reflectively calling a GameRules.IntegerValue factory.
 */
package net.mcreator.jjkaddon.world;

import java.lang.reflect.Method;

import net.mcreator.jjkaddon.JjkaddonModElements;
import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@JjkaddonModElements.ModElement.Tag
public class VesselChanceGameRule extends JjkaddonModElements.ModElement {

	public static final GameRules.RuleKey<GameRules.IntegerValue> gamerule = GameRules.func_234903_a_("vesselChance",
			GameRules.Category.PLAYER, create(10));

	public VesselChanceGameRule(JjkaddonModElements instance) {
		super(instance, 87);
	}

	public static GameRules.RuleType<GameRules.IntegerValue> create(int defaultvalue) {
		try {
			// The factory takes the default int, and setAccessible lets it be invoked even if it
			// is not public.
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.IntegerValue.class, "func_223559_b", int.class);
			createGameruleMethod.setAccessible(true);
			return (GameRules.RuleType) createGameruleMethod.invoke(null, defaultvalue);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
