/*
 * Handles a checkpoint key press for one entity by saving, deleting or returning to a checkpoint
 * kept in the CheckpointModVariables player-variables capability. When the stored Enabled flag is
 * true and the TPCHECKPOINT game rule is on, the m_6144_ check picks between saving at the current
 * block and teleporting to the saved point. Otherwise every press goes down the save path, which
 * also turns Enabled on. Saving at the very block already stored deletes the checkpoint instead.
 * Each field is written through its own ifPresent call followed by syncPlayerVariables, so a read
 * taken before a write sees the older value; an entity without the capability reads a default
 * PlayerVariables and its writes are skipped.
 */
package net.mcreator.checkpoint.procedures;

import net.mcreator.checkpoint.init.CheckpointModGameRules;
import net.mcreator.checkpoint.network.CheckpointModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CheckpointOnKeyPressedProcedure {
   /**
    * x, y, z are the point to save at and to center effects on; the teleport branch does not read
    * them and uses only stored values. A null entity returns at once with no effect.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity == null) {
         return;
      } else if (entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).Enabled && world.m_6106_().m_5470_().m_46207_(CheckpointModGameRules.TPCHECKPOINT)) {
         if (entity.m_6144_()) {
            // The match test uses the same snapping as the save step, so pressing again inside the
            // stored block deletes rather than re-saves. Values of the form floor(n)+0.5 and
            // floor(n) are exact in double arithmetic, so == is reliable here. For example, a
            // stored X of 12.5 matches any x from 12.0 up to just below 13.0.
            if (entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).X == Math.floor(x) + 0.5D && entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).Y == Math.floor(y) && entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).Z == Math.floor(z) + 0.5D) {
               if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
                  _player.m_5661_(Component.m_237113_("Deleted checkpoints"), true);
               }

               // Deleting only sets Y to -200 and clears Enabled; X, Z and the old copies are
               // kept. The return skips the sound, particles and save below.
               double _setval = -200.0D;
               entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                  capability.Y = _setval;
                  capability.syncPlayerVariables(entity);
               });
               boolean _setval1 = false;
               entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                  capability.Enabled = _setval1;
                  capability.syncPlayerVariables(entity);
               });
               return;
            }

            // The sound goes through m_5594_ when m_5776_ is false and through m_7785_ otherwise,
            // so exactly one of the two calls runs.
            if (world instanceof Level _level) {
               if (!_level.m_5776_()) {
                  _level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1.0F, 1.0F);
               } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1.0F, 1.0F, false);
               }
            }

            // Ten particles are spawned one block above the given point, spread 0.5 on each axis
            // with speed 1.0; only a ServerLevel spawns them.
            if (world instanceof ServerLevel _level) {
               _level.m_8767_(ParticleTypes.f_123748_, x, y + 1.0D, z, 10, 0.5D, 0.5D, 0.5D, 1.0D);
            }

            // The current checkpoint is copied into oldX, oldY, oldZ before X, Y, Z are
            // overwritten. Doing these writes after the new ones would store the new point as the
            // old one.
            double _setval = entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).X;
            entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.oldX = _setval;
               capability.syncPlayerVariables(entity);
            });
            double _setval1 = entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).Y;
            entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.oldY = _setval1;
               capability.syncPlayerVariables(entity);
            });
            double _setval2 = entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).Z;
            entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.oldZ = _setval2;
               capability.syncPlayerVariables(entity);
            });
            // The save snaps to the block center horizontally and to the block floor vertically.
            // For example, x 12.7, y 64.9, z -3.2 become 12.5, 64.0, -3.5, since floor(-3.2) is
            // -4.
            double _setval3 = Math.floor(x) + 0.5D;
            entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.X = _setval3;
               capability.syncPlayerVariables(entity);
            });
            double _setval4 = Math.floor(y);
            entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.Y = _setval4;
               capability.syncPlayerVariables(entity);
            });
            double _setval5 = Math.floor(z) + 0.5D;
            entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.Z = _setval5;
               capability.syncPlayerVariables(entity);
            });
         } else {
            // On the teleport path, when the SAFECHECKPOINT rule is on, a living entity gets
            // MobEffects.f_19606_ for 10 ticks at amplifier 255, marked ambient and with particles
            // hidden, before it is moved.
            if (world.m_6106_().m_5470_().m_46207_(CheckpointModGameRules.SAFECHECKPOINT) && entity instanceof LivingEntity _livingEntity) {
               _livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 255, true, false));
            }

            // The stored X, Y, Z are re-read from the capability for each argument; for an entity
            // without the capability they come from a fresh default PlayerVariables.
            entity.m_6021_(entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).X, entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).Y, entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).Z);
            // A ServerPlayer is also moved through its f_8906_ connection, passing its current
            // m_146908_ and m_146909_ values unchanged alongside the stored point.
            if (entity instanceof ServerPlayer _serverPlayer) {
               _serverPlayer.f_8906_.m_9774_(entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).X, entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).Y, entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).Z, entity.m_146908_(), entity.m_146909_());
            }
         }
      } else {
         // This branch runs when Enabled is false or TPCHECKPOINT is off. It repeats the
         // delete-or-save steps of the branch above and then also sets Enabled, so with the rule
         // off a press never teleports.
         if (entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).X == Math.floor(x) + 0.5D && entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).Y == Math.floor(y) && entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).Z == Math.floor(z) + 0.5D) {
            if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
               _player.m_5661_(Component.m_237113_("Deleted checkpoints"), true);
            }

            double _setval = -200.0D;
            entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.Y = _setval;
               capability.syncPlayerVariables(entity);
            });
            boolean _setval1 = false;
            entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.Enabled = _setval1;
               capability.syncPlayerVariables(entity);
            });
            return;
         }

         if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
               _level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1.0F, 1.0F);
            } else {
               _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1.0F, 1.0F, false);
            }
         }

         if (world instanceof ServerLevel _level) {
            _level.m_8767_(ParticleTypes.f_123748_, x, y + 1.0D, z, 10, 0.5D, 0.5D, 0.5D, 1.0D);
         }

         double _setval = entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).X;
         entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.oldX = _setval;
            capability.syncPlayerVariables(entity);
         });
         double _setval1 = entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).Y;
         entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.oldY = _setval1;
            capability.syncPlayerVariables(entity);
         });
         double _setval2 = entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CheckpointModVariables.PlayerVariables()).Z;
         entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.oldZ = _setval2;
            capability.syncPlayerVariables(entity);
         });
         double _setval3 = Math.floor(x) + 0.5D;
         entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.X = _setval3;
            capability.syncPlayerVariables(entity);
         });
         double _setval4 = Math.floor(y);
         entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.Y = _setval4;
            capability.syncPlayerVariables(entity);
         });
         double _setval5 = Math.floor(z) + 0.5D;
         entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.Z = _setval5;
            capability.syncPlayerVariables(entity);
         });
         // Setting Enabled last turns the saved checkpoint on; after a delete it stays false until
         // the next save.
         boolean _setval6 = true;
         entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.Enabled = _setval6;
            capability.syncPlayerVariables(entity);
         });
      }

   }
}
