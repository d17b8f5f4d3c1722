// Stand-in for Minecraft 1.16.5's ITextComponent, so that jjkaddon runs without the game.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
