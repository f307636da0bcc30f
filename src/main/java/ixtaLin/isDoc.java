/*
 * Reports doctor status by checking whether the player's UUID is in pluginMain.doc.
 */
package ixtaLin;

import org.bukkit.entity.Player;

public class isDoc {

    public static boolean isDoctor(Player p) {
        if (pluginMain.doc.contains(p.getUniqueId())) {
            return true;
        } else {
            return false;
        }
    }

}
