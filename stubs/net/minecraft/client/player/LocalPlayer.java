// Stand-in for Minecraft 1.19.2
package net.minecraft.client.player;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class LocalPlayer extends Player {
	/**
	 * Minecraft's takes client objects instead.
	 */
	public LocalPlayer(Level level, String name) {
		super(level, name);
	}
}
