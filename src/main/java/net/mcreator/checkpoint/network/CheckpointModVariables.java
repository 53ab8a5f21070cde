/*
 * Stores each player's checkpoint (X, Y, Z, oldX, oldY, oldZ and Enabled) as a Forge capability
 * attached to every Player entity, saved to NBT and carried over on respawn.
 * PlayerVariablesProvider owns one PlayerVariables per player and hands it out through a single
 * LazyOptional, so all lookups on that player share one mutable object. The client's copy changes
 * only when syncPlayerVariables is called on a ServerPlayer, which sends a
 * PlayerVariablesSyncMessage that the client handler copies into its local player. The NBT keys
 * and the message's buffer order must be kept in step with the field list.
 */
package net.mcreator.checkpoint.network;

import java.util.function.Supplier;

import net.mcreator.checkpoint.CheckpointMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class CheckpointModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Non-player entities get no provider from here, so lookups of this capability on them
			// come back empty.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("checkpoint", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The dead player's capabilities are invalidated, so they must be revived first;
			// otherwise the lookup is empty, orElse gives a blank PlayerVariables and the
			// checkpoint is lost.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// If the new player lacked the capability, orElse would give a detached object and the
			// copy would go nowhere.
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.copyFrom(original);
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The same playerVariables object backs every lookup, serializeNBT and deserializeNBT, so
		 * changes made through the capability are what get saved.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// cast() only retypes the optional; the equality check is what guarantees T is
			// PlayerVariables.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * All fields start at 0 or false, so a player with no saved data has no checkpoint until
	 * Enabled is set.
	 */
	public static class PlayerVariables {
		public double X = 0;
		public double Y = 0;
		public double Z = 0;
		public double oldX = 0;
		public double oldY = 0;
		public double oldZ = 0;
		public boolean Enabled = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer is synced, and only to itself; called with a client-side entity
			// this sends nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				CheckpointMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("X", X);
			nbt.m_128347_("Y", Y);
			nbt.m_128347_("Z", Z);
			nbt.m_128347_("oldX", oldX);
			nbt.m_128347_("oldY", oldY);
			nbt.m_128347_("oldZ", oldZ);
			nbt.m_128379_("Enabled", Enabled);
			return nbt;
		}

		/**
		 * Keys must match writeNBT; a key absent from older saved data reads as 0 or false.
		 */
		public void readNBT(CompoundTag nbt) {
			X = nbt.m_128459_("X");
			Y = nbt.m_128459_("Y");
			Z = nbt.m_128459_("Z");
			oldX = nbt.m_128459_("oldX");
			oldY = nbt.m_128459_("oldY");
			oldZ = nbt.m_128459_("oldZ");
			Enabled = nbt.m_128471_("Enabled");
		}

		void copyFrom(PlayerVariables other) {
			X = other.X;
			Y = other.Y;
			Z = other.Z;
			oldX = other.oldX;
			oldY = other.oldY;
			oldZ = other.oldZ;
			Enabled = other.Enabled;
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Reads in exactly the order buffer() writes: six doubles then one boolean, 6 × 8 + 1 = 49
		 * bytes.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.X = buffer.readDouble();
			this.data.Y = buffer.readDouble();
			this.data.Z = buffer.readDouble();
			this.data.oldX = buffer.readDouble();
			this.data.oldY = buffer.readDouble();
			this.data.oldZ = buffer.readDouble();
			this.data.Enabled = buffer.readBoolean();
		}

		/**
		 * Keeps a reference to the given object, not a copy.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.X);
			buffer.writeDouble(message.data.Y);
			buffer.writeDouble(message.data.Z);
			buffer.writeDouble(message.data.oldX);
			buffer.writeDouble(message.data.oldY);
			buffer.writeDouble(message.data.oldZ);
			buffer.writeBoolean(message.data.Enabled);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Forge calls handlers off the main thread, so the copy is queued onto it;
			// setPacketHandled marks the packet consumed.
			context.enqueueWork(() -> {
				// A null sender means the message arrived on the client; the same message reaching
				// the server changes nothing.
				if (context.getSender() == null)
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).copyFrom(message.data);
			});
			context.setPacketHandled(true);
		}
	}
}
