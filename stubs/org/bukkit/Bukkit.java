// Stand-in for the Bukkit API, not the real one.
package org.bukkit;

import org.bukkit.entity.Player;

import server.Console;

public class Bukkit {

    public static Player getPlayer(String name) {
        return Console.players.get(name.toLowerCase());
    }

}
