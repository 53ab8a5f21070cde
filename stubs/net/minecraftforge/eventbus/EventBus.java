// Stand-in for Forge 43
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;

import net.minecraftforge.eventbus.api.*;

public class EventBus {
	private final Set<Class<?>> registered = new HashSet<>();
	private final List<Method> listeners = new ArrayList<>();

	public void register(Class<?> target) {
		if (registered.add(target))
			for (Method method : target.getDeclaredMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
					listeners.add(method);
	}

	/**
	 * Returns nothing, unlike Forge, whose post reports cancellation.
	 */
	public void post(Event event) {
		for (Method listener : listeners)
			if (listener.getParameterTypes()[0].isInstance(event))
				try {
					listener.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e.getCause());
				}
	}
}
