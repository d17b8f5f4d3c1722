/*
 * Registers a harmful effect named "innate_cd" that overrides no behaviour of its own. Its handler
 * is added to the mod event bus in the constructor, so the effect is created during the Effect
 * registry event.
 */
package net.mcreator.jjkaddon.potion;

import net.mcreator.jjkaddon.JjkaddonModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@JjkaddonModElements.ModElement.Tag
public class InnateCDPotionEffect extends JjkaddonModElements.ModElement {
	@ObjectHolder("jjkaddon:innate_cd")
	public static final Effect potion = null;

	public InnateCDPotionEffect(JjkaddonModElements instance) {
		super(instance, 60);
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
			// -16777216 is 0xFF000000, so its red, green and blue parts are all zero and the
			// colour is black.
			super(EffectType.HARMFUL, -16777216);
			setRegistryName("innate_cd");
		}
	}
}
