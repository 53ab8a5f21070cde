// Stand-in for Minecraft 1.19.2
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		// Throws on a boolean key; Minecraft's converts it.
		return (double) values.getOrDefault(key, 0.0);
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	public boolean m_128471_(String key) {
		return (boolean) values.getOrDefault(key, false);
	}
}
