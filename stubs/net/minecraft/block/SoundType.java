// Stand-in for Minecraft 1.16.5's SoundType (SRG names), so that jjkaddon runs without the game.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185851_d = new SoundType();
}
