// Stand-in for Minecraft 1.19.2
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

public class GameRules {
	private static final Map<String, Type<?>> REGISTERED = new LinkedHashMap<>();
	/**
	 * Only this one vanilla rule is declared here, while Minecraft's GameRules declares many more.
	 */
	public static final Key<BooleanValue> f_46144_ = m_46189_("sendCommandFeedback", Category.CHAT, BooleanValue.m_46250_(true));
	private final Map<String, Object> rules = new LinkedHashMap<>();

	public GameRules() {
		REGISTERED.forEach((name, type) -> rules.put(name, type.constructor().get()));
	}

	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		REGISTERED.put(name, type);
		return new Key<>(name, category);
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return rule(key.name()).value;
	}

	public BooleanValue rule(String name) {
		return rules.get(name) instanceof BooleanValue value ? value : null;
	}

	public record Key<T>(String name, Category category) {
	}

	public record Type<T>(Supplier<T> constructor) {
	}

	public enum Category {
		PLAYER, CHAT
	}

	public static class BooleanValue {
		public boolean value;

		private BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(() -> new BooleanValue(defaultValue));
		}
	}
}
