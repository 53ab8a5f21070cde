/*
 * Registers the /checkpoint command with create, delete and undo subcommands, each of which hands
 * its work to a procedure. Create and delete take an optional name argument parsed as an entity
 * selector. With that argument, the whole command context goes to the To procedure so it can
 * resolve the targets. Without it, the procedure acts on the command source itself.
 */
package net.mcreator.checkpoint.command;

import net.mcreator.checkpoint.procedures.CreateCheckpointProcedure;
import net.mcreator.checkpoint.procedures.CreateCheckpointToProcedure;
import net.mcreator.checkpoint.procedures.DeleteCheckpointProcedure;
import net.mcreator.checkpoint.procedures.DeleteCheckpointToProcedure;
import net.mcreator.checkpoint.procedures.UndoCheckpointProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CheckpointCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("checkpoint")
				.then(Commands.m_82127_("create").then(Commands.m_82129_("name", EntityArgument.m_91470_()).executes(arguments -> {
					CreateCheckpointToProcedure.execute(arguments.getSource().m_81372_(), arguments);
					// Each branch returns 0 whatever its procedure did, so callers of the
					// dispatcher always see 0.
					return 0;
				})).executes(arguments -> {
					// Create without a name uses the source's own position, passed as its three
					// components, together with the source's entity.
					Vec3 position = arguments.getSource().m_81371_();
					CreateCheckpointProcedure.execute(arguments.getSource().m_81372_(), position.m_7096_(), position.m_7098_(), position.m_7094_(), arguments.getSource().m_81373_());
					return 0;
				})).then(Commands.m_82127_("delete").then(Commands.m_82129_("name", EntityArgument.m_91470_()).executes(arguments -> {
					DeleteCheckpointToProcedure.execute(arguments.getSource().m_81372_(), arguments, arguments.getSource().m_81373_());
					return 0;
				})).executes(arguments -> {
					DeleteCheckpointProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_());
					return 0;
				})).then(Commands.m_82127_("undo").executes(arguments -> {
					UndoCheckpointProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_());
					return 0;
				})));
	}
}
