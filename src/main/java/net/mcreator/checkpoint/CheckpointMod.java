/*
 * Sets up the mod's single network channel and registers its two packet types on it, the
 * player-variable sync message and the checkpoint key-press message, once in the mod constructor.
 */
package net.mcreator.checkpoint;

import net.mcreator.checkpoint.network.CheckpointMessage;
import net.mcreator.checkpoint.network.CheckpointModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("checkpoint")
public class CheckpointMod {
	public static final String MODID = "checkpoint";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer is accepted only if it reports the same version string, on the client and the server
	 * alike.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public CheckpointMod() {
		PACKET_HANDLER.registerMessage(0, CheckpointModVariables.PlayerVariablesSyncMessage.class, CheckpointModVariables.PlayerVariablesSyncMessage::buffer, CheckpointModVariables.PlayerVariablesSyncMessage::new,
				CheckpointModVariables.PlayerVariablesSyncMessage::handler);
		// Indices 0 and 1 identify the two packet types, so they must stay distinct and match on
		// both sides.
		PACKET_HANDLER.registerMessage(1, CheckpointMessage.class, CheckpointMessage::buffer, CheckpointMessage::new, CheckpointMessage::handler);
	}
}
