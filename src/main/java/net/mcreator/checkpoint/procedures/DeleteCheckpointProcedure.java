/*
 * Clears one entity's checkpoint. When the boolean game rule GameRules.f_46144_ is on, it writes
 * -200 into the entity's checkpoint Y, turns Enabled off and syncs after each write.
 */
package net.mcreator.checkpoint.procedures;

import net.mcreator.checkpoint.network.CheckpointModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class DeleteCheckpointProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All of the clearing sits behind this rule, not only the message, so with the rule off
		// the stored checkpoint stays as it was.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46144_)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Deleted checkpoints"), (false));
			{
				double _setval = -200;
				// The write goes through ifPresent, so an entity without the capability is skipped
				// without an error.
				entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Enabled = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
