// Stand-in for the Bukkit API, not the real one.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.command.CommandSender;

import server.Console;

/**
 * An online player; its messages and health changes are printed on the console.
 */
public class Player implements Entity, CommandSender {

    private final String name;
    private final double x, y, z, maxHealth;
    private final boolean op;
    private final List<String> permissions;

    public Player(String name, double x, double y, double z, double maxHealth, boolean op, List<String> permissions) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        this.maxHealth = maxHealth;
        this.op = op;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    /** From the lowercased name, the console's key for a player, so joining again keeps the id. */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.toLowerCase().getBytes());
    }

    public boolean isOp() {
        return op;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public List<Entity> getNearbyEntities(double dx, double dy, double dz) {
        List<Entity> near = new ArrayList<>();
        for (Player o : Console.players.values()) {
            if (o != this && Math.abs(o.x - x) <= dx && Math.abs(o.y - y) <= dy && Math.abs(o.z - z) <= dz) {
                near.add(o);
            }
        }
        return near;
    }

    public AttributeInstance getAttribute(Attribute attribute) {
        return () -> maxHealth;
    }

    public void setHealth(double health) {
        sendMessage("health " + health);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

}
