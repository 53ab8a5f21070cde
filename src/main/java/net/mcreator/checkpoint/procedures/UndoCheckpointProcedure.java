/*
 * Restores an entity's checkpoint X, Y and Z from the stored oldX, oldY and oldZ, or reports that
 * it cannot when the two sets already match. The old values are never written here, so only one
 * undo step is available: after a restore, the next call finds the two sets equal.
 */
package net.mcreator.checkpoint.procedures;

import net.mcreator.checkpoint.network.CheckpointModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class UndoCheckpointProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each read falls back to a new PlayerVariables when the capability is absent. In that
		// case the comparison looks at default values, and the writes below do nothing. Doubles
		// are compared exactly, and one differing coordinate is enough to restore all three.
		if ((entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables())).X == (entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables())).oldX
				&& (entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables())).Y == (entity
						.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables())).oldY
				&& (entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables())).Z == (entity
						.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables())).oldZ) {
			// Unlike in the delete procedures, this rule only decides whether a message is shown.
			// It never blocks the restore in the else branch.
			if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46144_)) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Unable to undo more checkpoints"), (false));
			}
		} else {
			{
				// Example: X=10, Y=64, Z=5 with oldX=0, oldY=70, oldZ=5 differs in X and Y. The
				// three writes give X=0, Y=70, Z=5, each followed by its own sync.
				double _setval = (entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables())).oldX;
				entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.X = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables())).oldY;
				entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables())).oldZ;
				entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Z = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46144_)) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Reverted to the last checkpoint"), (false));
			}
		}
	}
}
