package ixtaLin;

import commands.DocCommand;
import commands.HealCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point that registers the command executors.
 */
public class pluginMain extends JavaPlugin {

    /**
     * Shared doctor list that lives only in memory and is read and changed by both commands. It
     * holds player UUIDs, so a doctor who reconnects is still a doctor.
     */
    public static List<UUID> doc = new ArrayList<>();

    public static pluginMain pl;

    @Override
    public void onEnable() {
        pl = this;
        regCmd();
    }

    @Override
    public void onDisable() {
    }

    void regCmd() {
        // Both commands must be declared in plugin.yml, or getCommand returns null here.
        getCommand("heal").setExecutor(new HealCommand());
        getCommand("doctor").setExecutor(new DocCommand());
    }

}
