// Stand-in for Forge 43
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class ForgeRegistries {
	/** Every location names a sound here, as each of the game's sounds has its own. */
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = SoundEvent::new;
}
