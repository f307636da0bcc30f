/*
 * Handles /doctor add|remove <player>, letting an operator or a holder of doc.docCommand grant or
 * revoke doctor status. It writes the named online player's UUID into the shared pluginMain.doc
 * list, which HealCommand consults through isDoc. Only players can run it, and any other sender
 * gets false. Both the target and the issuer are told of each change.
 */
package commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ixtaLin.pluginMain;

public class DocCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The name check ties this executor to /doctor, and a console sender skips every branch
        // and falls to the final false.
        if ("doctor".equalsIgnoreCase(cmd.getName()) && sender instanceof Player) {
            Player p = (Player) sender;
            if (p.isOp() || p.hasPermission("doc.docCommand")) {
                Player t;
                if (args.length == 2) {
                    if (!args[0].equals(null) && !args[1].equals(null)) {
                        // Bukkit.getPlayer resolves only online players, so an offline or unknown
                        // name gives null and takes the error branch below.
                        t = Bukkit.getPlayer(args[1]);
                        if (t != null) {
                            if (args[0].equalsIgnoreCase("add") || args[0].equalsIgnoreCase("remove")) {
                                if (args[0].equalsIgnoreCase("add")) {
                                    // doc is a List, so adding a player who is already listed
                                    // stores a second entry; remove drops every occurrence.
                                    pluginMain.doc.add(t.getUniqueId());
                                    t.sendMessage(ChatColor.AQUA + "[HealDoctor]: " + ChatColor.GREEN + "Now you are a doctor; use /heal command for heal players");
                                    p.sendMessage(ChatColor.AQUA + "[HealDoctor]: " + ChatColor.GREEN + "Now " + t.getName() + " is a doctor!");
                                } else {
                                    // Removing a player who was never listed leaves the list
                                    // unchanged, yet both confirmation messages are still sent.
                                    pluginMain.doc.removeIf(t.getUniqueId()::equals);
                                    t.sendMessage(ChatColor.AQUA + "[HealDoctor]: " + ChatColor.GREEN + "Now you are no long a doctor");
                                    p.sendMessage(ChatColor.AQUA + "[HealDoctor]: " + ChatColor.GREEN + "Now " + t.getName() + " is no longer a doctor!");
                                }
                                return true;
                            } else {
                                // No return here, so for example /doctor give Steve shows this
                                // message and then the usage text from the final false.
                                p.sendMessage(ChatColor.AQUA + "[HealDoctor]: " + ChatColor.RED + "Correct use: /doctor <add|remove> <player>");
                            }
                        } else {
                            p.sendMessage(ChatColor.AQUA + "[HealDoctor]: " + ChatColor.RED + "The player " + args[1] + " does not exist or is not online");
                            // Returning true stops Bukkit from adding the usage text after this
                            // more specific error.
                            return true;
                        }
                    } else {
                        p.sendMessage(ChatColor.AQUA + "[HealDoctor]: " + ChatColor.RED + "Correct use: /doctor <add|remove> <player>");
                        return true;
                    }
                } else {
                    // A wrong argument count returns false, so Bukkit shows the usage text.
                    return false;
                }
            } else {
                // Being a listed doctor does not grant this command; only the op flag or the
                // permission does.
                p.sendMessage(ChatColor.AQUA + "[HealDoctor]: " + ChatColor.RED + "You cannot use this command!");
            }
        }
        // Reached after an unknown sub-command or a permission refusal. Returning false makes
        // Bukkit print the command's usage text.
        return false;
    }

}
