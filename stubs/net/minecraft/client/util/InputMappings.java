// Stand-in for Minecraft 1.16.5's InputMappings (SRG names), so that jjkaddon runs without the game.
package net.minecraft.client.util;

public class InputMappings {
	public static final class Input {
		private final int keyCode;

		public Input(int keyCode) {
			this.keyCode = keyCode;
		}

		public int func_197937_c() {
			return keyCode;
		}
	}
}
