/*
 * Sets a checkpoint for each entity matched by the command's "name" argument. Each entity gets the
 * level-up sound and a particle burst, then its previous X, Y, Z are copied into oldX, oldY, oldZ.
 * After that, X, Y, Z are overwritten with its current block-centred position and Enabled is set
 * true. The old values must be copied first, or they would equal the new point.
 * DiedCheckpointProcedure reads these same X, Y, Z and Enabled values on respawn.
 */
package net.mcreator.checkpoint.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.checkpoint.network.CheckpointModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CreateCheckpointToProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		try {
			// EntityArgument.m_91461_ is evaluated once before the loop starts; if it throws
			// CommandSyntaxException, no entity is touched and control jumps to the catch.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				if (world instanceof Level _level) {
					// m_5594_ gets the position converted to a BlockPos, while m_7785_ gets the
					// raw coordinates plus a false flag; both play the sound at volume 1 and pitch
					// 1.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1,
								false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123748_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 10, 0.5, 0.5, 0.5,
							1);
				// keep the previous checkpoint so it can be undone
				{
					// Without the capability, orElse reads a fresh PlayerVariables and ifPresent
					// writes nothing, so the entity stays unchanged.
					double _setval = (entityiterator.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CheckpointModVariables.PlayerVariables())).X;
					entityiterator.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.oldX = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (entityiterator.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CheckpointModVariables.PlayerVariables())).Y;
					entityiterator.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.oldY = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (entityiterator.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CheckpointModVariables.PlayerVariables())).Z;
					entityiterator.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.oldZ = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					// X is centred on its block: x = 12.7 gives 12 + 0.5 = 12.5, and x = -3.2
					// gives -4 + 0.5 = -3.5.
					double _setval = (Math.floor(entityiterator.m_20185_()) + 0.5);
					entityiterator.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.X = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					// Y gets no 0.5 offset, so y = 64.9 is stored as 64.0, the bottom of that
					// block.
					double _setval = (Math.floor(entityiterator.m_20186_()));
					entityiterator.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Y = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (Math.floor(entityiterator.m_20189_()) + 0.5);
					entityiterator.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Z = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					// Each block calls syncPlayerVariables after its own write, so one checkpoint
					// causes seven syncs per entity.
					boolean _setval = (true);
					entityiterator.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Enabled = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			// A failed lookup only prints the stack trace; the command source gets no message from
			// here.
			e.printStackTrace();
		}
	}
}
