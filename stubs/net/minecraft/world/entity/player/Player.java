// Stand-in for Minecraft 1.19.2
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	public final String name;
	public final List<String> messages = new ArrayList<>();

	public Player(Level level, String name) {
		super(level);
		this.name = name;
	}

	/**
	 * Records messages; Minecraft's Player ignores them, ServerPlayer sends them.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		messages.add((actionBar ? "[action bar] " : "[chat] ") + message.text());
		System.out.println(name + " " + messages.get(messages.size() - 1));
	}

	public String toString() {
		return name;
	}
}
