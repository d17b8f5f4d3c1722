/*
 * Registers a beneficial effect named "gojo" and runs GojoEffectStartedappliedProcedure for an
 * entity whenever func_111185_a is called with it. The handler object is put on the mod event bus
 * in the constructor, so the effect is created during the Effect registry event; Forge then fills
 * the potion field.
 */
package net.mcreator.jjkaddon.potion;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.jjkaddon.JjkaddonModElements;
import net.mcreator.jjkaddon.procedures.GojoEffectStartedappliedProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@JjkaddonModElements.ModElement.Tag
public class GojoPotionEffect extends JjkaddonModElements.ModElement {
	@ObjectHolder("jjkaddon:gojo")
	public static final Effect potion = null;

	public GojoPotionEffect(JjkaddonModElements instance) {
		super(instance, 30);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// -1 has every bit set (0xFFFFFFFF), so the colour is white.
			super(EffectType.BENEFICIAL, -1);
			setRegistryName("gojo");
		}

		@Override
		public void func_111185_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			// The superclass runs first. The amplifier is not passed on, so every level of the
			// effect runs the same procedure.
			super.func_111185_a(entity, attributeMapIn, amplifier);

			GojoEffectStartedappliedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
