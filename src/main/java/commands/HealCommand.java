/*
 * Handles /heal <player>, letting an operator or a player whose UUID is in the doctor list restore
 * a target to full health. Healing oneself needs no distance check. Another player must be online
 * and inside the box that getNearbyEntities returns around the healer. Every failure branch sends
 * a message and then returns false, so Bukkit also shows the command's usage.
 */
package commands;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

import ixtaLin.isDoc;

public class HealCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if ("heal".equalsIgnoreCase(cmd.getName()) && sender instanceof Player) {
            Player p = (Player) sender;
            Player t;
            List<Entity> en;
            if (p.isOp() || isDoc.isDoctor(p)) {
                if (args.length > 0 && !args[0].equalsIgnoreCase(null)) {
                    t = Bukkit.getPlayer(args[0]);
                    // getPlayer returns the online Player object, so naming yourself matches here;
                    // the proximity test below would fail for self, since getNearbyEntities leaves
                    // out the caller.
                    if (t == p) {
                        // Uses the attribute's value, so max-health modifiers count.
                        t.setHealth(t.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue());
                        p.sendMessage(ChatColor.AQUA + "[HealDoctor]: " + ChatColor.GREEN + "You healed " + t.getName() + "!\t");
                        return true;
                    }
                    if (t != null) {
                        // The three values are half-sizes of a box centred on the healer, so a
                        // target 2.9 blocks east and 2.9 up still counts as near.
                        en = p.getNearbyEntities(3.0, 3.0, 3.0);
                        if (en.contains(t)) {
                            t.setHealth(t.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue());
                            t.sendMessage(ChatColor.AQUA + "[HealDoctor]: " + ChatColor.GREEN + "Doctor " + p.getName() + " healed you!");
                            p.sendMessage(ChatColor.AQUA + "[HealDoctor]: " + ChatColor.GREEN + "You healed " + t.getName() + "!\t");
                            return true;
                        } else {
                            p.sendMessage(ChatColor.AQUA + "[HealDoctor]: " + ChatColor.RED + "You be near tha player to heal him!");
                        }
                    } else {
                        p.sendMessage(ChatColor.AQUA + "[HealDoctor]: " + ChatColor.RED + "The player " + args[0] + " does not exist or is not online");
                    }
                } else {
                    p.sendMessage(ChatColor.AQUA + "[HealDoctor]: " + ChatColor.DARK_RED + "Correct use: /heal <player> ");
                }
            } else {
                p.sendMessage(ChatColor.AQUA + "[HealDoctor]: " + ChatColor.RED + "You cannot use this command!");
            }
        }
        // Console senders also end here.
        return false;
    }

}
