// Stand-in for Minecraft 1.19.2
package net.minecraft.client;

public class KeyMapping {
	public final int key;

	/**
	 * Name and category are dropped here, while Minecraft's KeyMapping keeps both.
	 */
	public KeyMapping(String name, int key, String category) {
		this.key = key;
	}

	public void m_7249_(boolean down) {
	}
}
