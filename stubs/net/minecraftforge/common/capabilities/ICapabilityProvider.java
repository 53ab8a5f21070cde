// Stand-in for Forge 43
package net.minecraftforge.common.capabilities;

import javax.annotation.*;

import net.minecraft.core.*;
import net.minecraftforge.common.util.*;

/**
 * Lacks Forge's one-argument getCapability default.
 */
public interface ICapabilityProvider {
	<T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side);
}
