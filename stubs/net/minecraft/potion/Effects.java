// Stand-in for Minecraft 1.16.5's Effects (SRG names), so that jjkaddon runs without the game.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76429_m = new Effect(EffectType.BENEFICIAL, 0) {
	};
}
