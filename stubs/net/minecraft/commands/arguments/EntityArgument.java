// Stand-in for Minecraft 1.19.2
package net.minecraft.commands.arguments;

import java.util.*;

import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91470_() {
		return new EntityArgument();
	}

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		// Only @a or an exact player name matches here, whereas Minecraft parses full entity
		// selector syntax.
		List<ServerPlayer> found = context.getSource().m_81372_().players.stream().filter(player -> selector.equals("@a") || player.name.equals(selector)).toList();
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}

	public String parse(String word) {
		return word;
	}
}
