// Stand-in for Mojang's Brigadier
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message, null, false, false); // Minecraft turns Brigadier's stack traces off
	}
}
