// Stand-in for Mojang's Brigadier
package com.mojang.brigadier.builder;

import java.util.*;

import com.mojang.brigadier.arguments.*;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	private final String name;
	private final ArgumentType<T> type;

	/**
	 * Public here; Brigadier's is private.
	 */
	public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
		this.name = name;
		this.type = type;
	}

	public boolean parse(String word, Map<String, Object> arguments) {
		arguments.put(name, type.parse(word));
		return true;
	}
}
