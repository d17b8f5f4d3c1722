// Stand-in for Minecraft 1.16.5's Material (SRG names), so that jjkaddon runs without the game.
package net.minecraft.block.material;

public class Material {
	public static final Material field_175972_I = new Material();
}
