// Stand-in for Mojang's Brigadier
package com.mojang.brigadier.builder;

import java.util.*;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	/**
	 * Public here; Brigadier's is protected.
	 */
	public LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public boolean parse(String word, Map<String, Object> arguments) {
		return word.equals(literal);
	}
}
