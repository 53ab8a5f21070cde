/*
 * On each player respawn, moves the player to the checkpoint stored in its capability when Enabled
 * is true; otherwise the player stays where it respawned. Every read goes through orElse, so an
 * entity without the capability is checked against a fresh PlayerVariables.
 */
package net.mcreator.checkpoint.procedures;

import javax.annotation.Nullable;

import net.mcreator.checkpoint.network.CheckpointModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DiedCheckpointProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code run the same move without an event; the private method never reads the null
	 * event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables())).Enabled) {
			{
				entity.m_6021_((entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables())).X,
						(entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables())).Y,
						(entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables())).Z);
				// A ServerPlayer is also sent the same X, Y, Z through f_8906_.m_9774_, with its
				// current m_146908_ and m_146909_ values passed through unchanged.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).X,
							(entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables())).Y,
							(entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables())).Z, entity.m_146908_(),
							entity.m_146909_());
			}
		}
	}
}
