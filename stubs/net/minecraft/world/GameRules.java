// Stand-in for Minecraft 1.16.5's GameRules (SRG names): registered rule keys, and a set of rules made from their defaults.
package net.minecraft.world;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
	private static final Map<RuleKey<?>, RuleType<?>> GAME_RULES = new LinkedHashMap<>();
	private final Map<RuleKey<?>, Object> rules = new HashMap<>();

	public GameRules() {
		GAME_RULES.forEach((key, type) -> rules.put(key, type.factory.get()));
	}

	public static <T> RuleKey<T> func_234903_a_(String name, Category category, RuleType<T> type) {
		RuleKey<T> key = new RuleKey<>(name, category);
		// A repeated name adds a second key here, while Minecraft throws on a duplicate game rule
		// registration.
		GAME_RULES.put(key, type);
		return key;
	}

	public int func_223592_c(RuleKey<IntegerValue> key) {
		return ((IntegerValue) rules.get(key)).value;
	}

	public enum Category {
		PLAYER
	}

	public static final class RuleKey<T> {
		public final String name;
		public final Category category;

		RuleKey(String name, Category category) {
			this.name = name;
			this.category = category;
		}
	}

	public static class RuleType<T> {
		final Supplier<T> factory;

		RuleType(Supplier<T> factory) {
			this.factory = factory;
		}
	}

	public static class IntegerValue {
		private final int value;

		private IntegerValue(int value) {
			this.value = value;
		}

		private static RuleType<IntegerValue> func_223559_b(int defaultValue) {
			return new RuleType<>(() -> new IntegerValue(defaultValue));
		}
	}
}
