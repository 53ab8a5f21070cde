/*
 * Clears checkpoints for every entity chosen by the command's "name" argument. For each target it
 * does what the single-entity delete does: when GameRules.f_46144_ is on, it writes -200 to Y,
 * sets Enabled false and syncs after each write.
 */
package net.mcreator.checkpoint.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.checkpoint.network.CheckpointModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class DeleteCheckpointToProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// The target list is resolved once before the loop starts. A selector that fails
			// throws here, so no target has been changed by the time the exception is caught.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				// The rule is checked again for each target. When it is off, the loop still runs
				// but changes nothing.
				if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46144_)) {
					if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("Deleted checkpoints"), (false));
					{
						double _setval = -200;
						entityiterator.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Y = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						boolean _setval = (false);
						entityiterator.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Enabled = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
