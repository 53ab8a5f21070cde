/*
 * A packet with no payload, so its arrival alone is the signal, and the handler runs the key-press
 * procedure for the player who sent it.
 */
package net.mcreator.checkpoint.network;

import java.util.function.Supplier;

import net.mcreator.checkpoint.procedures.CheckpointOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class CheckpointMessage {
	public CheckpointMessage() {
	}

	public CheckpointMessage(FriendlyByteBuf buffer) {
	}

	public static void buffer(CheckpointMessage message, FriendlyByteBuf buffer) {
	}

	public static void handler(CheckpointMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued onto the main game thread rather than run on the network thread, and
		// the packet is marked handled straight away.
		context.enqueueWork(() -> pressAction(context.getSender()));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity) {
		CheckpointOnKeyPressedProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
