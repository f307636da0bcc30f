// Stand-in for the Bukkit API, not the real one.
package org.bukkit.attribute;

public interface AttributeInstance {

    double getValue();

}
