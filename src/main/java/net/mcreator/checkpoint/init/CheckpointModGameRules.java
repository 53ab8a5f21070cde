/*
 * Declares two boolean game rules in the player category, tpCheckpoint off by default and
 * safeCheckpoint on by default, registered when this class's static fields are initialised.
 */
package net.mcreator.checkpoint.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CheckpointModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> TPCHECKPOINT = GameRules.m_46189_("tpCheckpoint", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> SAFECHECKPOINT = GameRules.m_46189_("safeCheckpoint", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
}
