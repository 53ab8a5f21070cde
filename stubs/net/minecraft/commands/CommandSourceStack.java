// Stand-in for Minecraft 1.19.2
package net.minecraft.commands;

import javax.annotation.*;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class CommandSourceStack {
	private final Entity entity;

	public CommandSourceStack(Entity entity) {
		this.entity = entity;
	}

	public ServerLevel m_81372_() {
		return (ServerLevel) entity.f_19853_;
	}

	/**
	 * Follows the entity; Minecraft stores a separate position.
	 */
	public Vec3 m_81371_() {
		return new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	@Nullable
	public Entity m_81373_() {
		return entity;
	}
}
