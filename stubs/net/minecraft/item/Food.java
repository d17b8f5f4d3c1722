// Stand-in for Minecraft 1.16.5's Food (SRG names): players of the stand-in do not get hungry, so only whether it is always edible counts.
package net.minecraft.item;

public class Food {
	final boolean canEatWhenFull;

	private Food(boolean canEatWhenFull) {
		this.canEatWhenFull = canEatWhenFull;
	}

	public static class Builder {
		private boolean canEatWhenFull;

		public Builder func_221456_a(int hunger) {
			return this;
		}

		public Builder func_221454_a(float saturation) {
			return this;
		}

		public Builder func_221455_b() {
			this.canEatWhenFull = true;
			return this;
		}

		public Food func_221453_d() {
			return new Food(canEatWhenFull);
		}
	}
}
