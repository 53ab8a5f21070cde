// Stand-in for the game: loads the mod as Forge does, then plays a world, its players and a local client from typed lines
package net.minecraft.server;

import java.io.*;
import java.util.*;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import io.github.classgraph.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.fml.common.*;

public class Host {
	public final ServerLevel level;
	public final Minecraft client = new Minecraft();
	public final Map<String, ServerPlayer> players = new HashMap<>();
	private final List<KeyMapping> keyMappings = new ArrayList<>();
	private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

	public Host() throws ReflectiveOperationException {
		EventBus modBus = new EventBus();
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
			for (ClassInfo mod : scan.getClassesWithAnnotation(Mod.class))
				mod.loadClass().getConstructor().newInstance();
			// Registers every subscriber whatever its value dists, so client-only classes load
			// here too; Forge skips those meant for the other side.
			for (ClassInfo subscriber : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class)) {
				Class<?> type = Class.forName(subscriber.getName()); // runs its static fields, as Forge does
				(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		modBus.post(new RegisterKeyMappingsEvent(keyMappings));
		level = new ServerLevel();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
	}

	public void run(String line) throws CommandSyntaxException {
		String[] words = line.trim().split(" +");
		if (words[0].equals("gamerule")) {
			GameRules.BooleanValue rule = level.m_6106_().m_5470_().rule(words[1]);
			rule.value = Boolean.parseBoolean(words[2]);
			System.out.println("Gamerule " + words[1] + " is now set to: " + rule.value);
			return;
		}
		ServerPlayer player = players.computeIfAbsent(words[0], this::join);
		String word = words.length > 1 ? words[1] : "";
		if (word.startsWith("/"))
			commands.execute(line.substring(line.indexOf('/') + 1), new CommandSourceStack(player));
		else if (word.equals("tp"))
			player.m_6021_(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
		else if (word.equals("sneak") || word.equals("stand"))
			player.shiftKeyDown = word.equals("sneak");
		else if (word.equals("key") && player == client.serverPlayer) {
			for (KeyMapping key : keyMappings)
				if (key.key == words[2].toUpperCase().charAt(0)) {
					key.m_7249_(true);
					key.m_7249_(false);
				}
		} else if (word.equals("die")) {
			level.players.remove(player);
			player.invalidateCaps();
			ServerPlayer respawned = spawn(player.name);
			players.put(player.name, respawned);
			if (client.serverPlayer == player)
				client.serverPlayer = respawned;
			System.out.println(player + " died");
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player));
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned));
			run(player + " where");
		} else if (word.equals("where"))
			System.out.println(player + " is at " + player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_());
		else
			System.out.println("Unknown words: " + line);
	}

	private ServerPlayer join(String name) {
		ServerPlayer player = spawn(name);
		// Only the first player to join gets the client; in the game each player has one, so key
		// lines from later players do nothing here.
		if (client.serverPlayer == null) {
			client.f_91074_ = new LocalPlayer(new Level(true), name);
			client.serverPlayer = player;
		}
		System.out.println(name + " joined the game");
		return player;
	}

	private ServerPlayer spawn(String name) {
		ServerPlayer player = new ServerPlayer(level, name);
		// A fixed spawn point; the game uses the world spawn.
		player.m_6021_(0.5, 64, 0.5);
		level.players.add(player);
		return player;
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank())
				try {
					host.run(line);
				} catch (CommandSyntaxException e) {
					System.out.println(e.getMessage());
				} catch (RuntimeException e) {
					System.out.println("Can't do \"" + line + "\": " + e);
				}
	}
}
