// Stand-in for Forge 43
package net.minecraftforge.registries;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public class ForgeRegistries {
	/**
	 * Any key yields a new sound, unlike Forge's lookup.
	 */
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = SoundEvent::new;
}
