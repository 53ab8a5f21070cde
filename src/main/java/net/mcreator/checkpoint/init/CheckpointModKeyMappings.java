/*
 * Registers a key mapping, V by default in the misc category, with the client mod bus, and sends
 * one CheckpointMessage to the server each time the key goes down.
 */
package net.mcreator.checkpoint.init;

import net.mcreator.checkpoint.CheckpointMod;
import net.mcreator.checkpoint.network.CheckpointMessage;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CheckpointModKeyMappings {
	public static final KeyMapping CHECKPOINT = new KeyMapping("key.checkpoint.checkpoint", GLFW.GLFW_KEY_V, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Compares with the last state so only the change from up to down sends; repeated true
			// calls while the key is held send nothing.
			if (isDownOld != isDown && isDown) {
				CheckpointMod.PACKET_HANDLER.sendToServer(new CheckpointMessage());
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(CHECKPOINT);
	}
}
