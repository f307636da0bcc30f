// Stand-in server console, not a real server: it loads the plug-in that plugin.yml names, then
// reads "join NAME X Y Z MAX_HEALTH [op] [PERMISSION...]" and "NAME /COMMAND [ARGS...]" lines.
package server;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {

    public static final Map<String, Player> players = new HashMap<>();
    public static final Map<String, PluginCommand> commands = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) yml.get("commands");
        declared.forEach((name, keys) -> commands.put(name, new PluginCommand(name, keys.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            String[] w = line.split("\\s+");
            if (w[0].equals("join")) {
                boolean op = w.length > 6 && w[6].equals("op");
                double[] at = Arrays.stream(w, 2, 6).mapToDouble(Double::parseDouble).toArray();
                players.put(w[1].toLowerCase(), new Player(w[1], at[0], at[1], at[2], at[3], op, List.of(w).subList(op ? 7 : 6, w.length)));
                continue;
            }
            Player p = Bukkit.getPlayer(w[0]);
            String label = w.length > 1 ? w[1].substring(1) : "";
            PluginCommand c = commands.get(label);
            if (p == null || c == null) {
                System.out.println("unknown player or command: " + line);
            } else {
                c.execute(p, label, Arrays.copyOfRange(w, 2, w.length));
            }
        }
        plugin.onDisable();
    }

}
