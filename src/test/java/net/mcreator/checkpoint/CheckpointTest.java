/*
 * Plays scripted lines through Host (teleports, key presses, sneaking, deaths, game rule changes
 * and /checkpoint commands) and checks the resulting capability data, positions, chat or
 * action-bar messages and effects. A new Host is built before each test, and the first player
 * named in a test is the one tied to the local client, so only that player's "key V" lines reach
 * the key mapping. The expected numbers show that x and z of a checkpoint become the centre of the
 * player's block, floor plus 0.5.
 */
package net.mcreator.checkpoint;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.checkpoint.init.CheckpointModGameRules;
import net.mcreator.checkpoint.network.CheckpointModVariables;
import net.minecraft.server.Host;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;

class CheckpointTest {
	private Host host;

	@BeforeEach
	void load() throws Exception {
		host = new Host();
	}

	/**
	 * Runs lines in order; any CommandSyntaxException ends the test with an error.
	 */
	private void run(String... lines) throws Exception {
		for (String line : lines)
			host.run(line);
	}

	/**
	 * Returns null rather than a blank object, so a missing capability fails with a
	 * NullPointerException instead of passing on default values.
	 */
	private static CheckpointModVariables.PlayerVariables variables(Entity entity) {
		return entity.getCapability(CheckpointModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private CheckpointModVariables.PlayerVariables variables(String name) {
		return variables(host.players.get(name));
	}

	/**
	 * Checks Enabled and the three current coordinates; oldX, oldY and oldZ are not examined.
	 */
	private static void assertCheckpoint(double x, double y, double z, CheckpointModVariables.PlayerVariables variables) {
		assertTrue(variables.Enabled);
		assertArrayEquals(new double[] {x, y, z}, new double[] {variables.X, variables.Y, variables.Z});
	}

	/**
	 * Compares exact doubles, which holds because the expected positions are whole numbers or
	 * whole plus 0.5.
	 */
	private void assertAt(double x, double y, double z, String name) {
		Entity player = host.players.get(name);
		assertArrayEquals(new double[] {x, y, z}, new double[] {player.m_20185_(), player.m_20186_(), player.m_20189_()});
	}

	@Test
	void keyInSameBlockDeletes() throws Exception {
		// 10.3, 64, -5.7 and 10.9, 64.6, -5.1 both floor to block 10, 64, -6, so the second press
		// deletes instead of moving the checkpoint.
		run("Steve tp 10.3 64 -5.7", "Steve key V", "Steve tp 10.9 64.6 -5.1", "Steve key V");
		assertFalse(variables("Steve").Enabled);
		assertEquals("[action bar] Deleted checkpoints", host.players.get("Steve").messages.get(0));
	}

	@Test
	void keyTeleportsWithTpCheckpointAndResistanceWithSafeCheckpoint() throws Exception {
		// With tpCheckpoint on, a press away from the checkpoint teleports back; safeCheckpoint is
		// on by default and adds resistance at amplifier 255.
		run("Steve tp 10.3 64 -5.7", "Steve key V", "gamerule tpCheckpoint true", "Steve tp 0 80 0", "Steve key V");
		assertAt(10.5, 64, -5.5, "Steve");
		assertEquals(255, host.players.get("Steve").effects.get(MobEffects.f_19606_).amplifier());
		// Clears effects so the next press can show that none is added once safeCheckpoint is off.
		host.players.get("Steve").effects.clear();
		run("gamerule safeCheckpoint false", "Steve tp 0 80 0", "Steve key V");
		assertAt(10.5, 64, -5.5, "Steve");
		assertTrue(host.players.get("Steve").effects.isEmpty());
	}

	@Test
	void sneakAndKeySetsNewCheckpointWithTpCheckpoint() throws Exception {
		// Sneaking makes the press set a new checkpoint at 20.5, 70, 3.5 instead of teleporting,
		// leaving Steve at 20, 70, 3.
		run("gamerule tpCheckpoint true", "Steve tp 10.3 64 -5.7", "Steve key V", "Steve tp 20 70 3", "Steve sneak", "Steve key V");
		assertCheckpoint(20.5, 70, 3.5, variables("Steve"));
		assertAt(20, 70, 3, "Steve");
	}

	@Test
	void respawnAtCheckpoint() throws Exception {
		// Death respawns at the checkpoint, and the Clone handler keeps it set on the new player
		// object.
		run("Steve tp 10.3 64 -5.7", "Steve key V", "Steve tp 40 70 2", "Steve die");
		assertAt(10.5, 64, -5.5, "Steve");
		assertCheckpoint(10.5, 64, -5.5, variables("Steve"));
	}

	@Test
	void respawnWithoutCheckpointAtSpawn() throws Exception {
		// With no checkpoint the player stays at Host's spawn point 0.5, 64, 0.5.
		run("Steve tp 40 70 2", "Steve die");
		assertAt(0.5, 64, 0.5, "Steve");
	}

	@Test
	void gameRulesRegisteredWithDefaults() throws Exception {
		// Defaults: tpCheckpoint false, safeCheckpoint true.
		GameRules rules = host.level.m_6106_().m_5470_();
		assertFalse(rules.m_46207_(CheckpointModGameRules.TPCHECKPOINT));
		assertTrue(rules.m_46207_(CheckpointModGameRules.SAFECHECKPOINT));
		run("gamerule tpCheckpoint true");
		assertTrue(rules.m_46207_(CheckpointModGameRules.TPCHECKPOINT));
	}

	@Test
	void clientCopyMatchesAfterSync() throws Exception {
		// The second press moves the checkpoint to 3.5, 64, 3.5 and keeps the first in oldX, oldY,
		// oldZ; the check reads the client's LocalPlayer copy, which only sync messages fill.
		run("Steve tp 10.3 64 -5.7", "Steve key V", "Steve tp 3 64 3", "Steve key V");
		CheckpointModVariables.PlayerVariables client = variables(host.client.f_91074_);
		assertCheckpoint(3.5, 64, 3.5, client);
		assertArrayEquals(new double[] {10.5, 64, -5.5}, new double[] {client.oldX, client.oldY, client.oldZ});
	}

	@Test
	void createCommandSetsOwnCheckpoint() throws Exception {
		// 1.2 floors to 1 and -1.5 to -2, giving 1.5 and -1.5.
		run("Alex tp 1.2 64 -1.5", "Alex /checkpoint create");
		assertCheckpoint(1.5, 64, -1.5, variables("Alex"));
	}

	@Test
	void createCommandForNamedPlayers() throws Exception {
		// @a covers Steve too, since he joined on the second line.
		run("Alex tp 1.5 64 1.5", "Steve tp 7.2 65 -3.1", "Alex /checkpoint create @a");
		assertCheckpoint(1.5, 64, 1.5, variables("Alex"));
		assertCheckpoint(7.5, 65, -3.5, variables("Steve"));
	}

	@Test
	void deleteCommandDeletesOwnCheckpoint() throws Exception {
		run("Alex /checkpoint create", "Alex /checkpoint delete");
		assertFalse(variables("Alex").Enabled);
		assertEquals("[chat] Deleted checkpoints", host.players.get("Alex").messages.get(0));
	}

	@Test
	void deleteCommandForNamedPlayer() throws Exception {
		// Only the named player's flag is cleared; Alex keeps his.
		run("Alex /checkpoint create @a", "Steve /checkpoint create @a", "Alex /checkpoint delete Steve");
		assertFalse(variables("Steve").Enabled);
		assertTrue(variables("Alex").Enabled);
	}

	@Test
	void undoCommandGoesBackOnce() throws Exception {
		// The first undo restores the 1.5 checkpoint without moving Alex; the second finds nothing
		// more to undo.
		run("Alex tp 1.5 64 1.5", "Alex /checkpoint create", "Alex tp 20 64 20", "Alex /checkpoint create", "Alex /checkpoint undo", "Alex /checkpoint undo");
		assertCheckpoint(1.5, 64, 1.5, variables("Alex"));
		assertAt(20, 64, 20, "Alex");
		assertEquals("[chat] Unable to undo more checkpoints", host.players.get("Alex").messages.get(1));
	}

	@Test
	void deleteLeavesCheckpointWhileSendCommandFeedbackIsOff() throws Exception {
		// With sendCommandFeedback off, neither delete form clears the checkpoint.
		run("Alex /checkpoint create", "gamerule sendCommandFeedback false", "Alex /checkpoint delete", "Alex /checkpoint delete Alex");
		assertTrue(variables("Alex").Enabled);
	}

	@Test
	void nameMatchingNobodyChangesNothing() throws Exception {
		// A name matching no one neither replaces the checkpoint nor fills oldX, which stays 0.
		run("Alex tp 1.5 64 1.5", "Alex /checkpoint create", "Alex /checkpoint create Nobody", "Alex /checkpoint delete Nobody");
		assertCheckpoint(1.5, 64, 1.5, variables("Alex"));
		assertEquals(0, variables("Alex").oldX);
	}
}
