// Stand-in for Minecraft 1.19.2
package net.minecraft.client;

import net.minecraft.client.player.*;
import net.minecraft.server.level.*;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	/**
	 * Not a Minecraft field.
	 */
	public ServerPlayer serverPlayer;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}
}
