// Stand-in for a Minecraft server: loads the plugin with an in-memory economy and turns the
// commands on standard input (see README.md) into player actions.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface that the running server implements; this class instead has a
 * main that loads the plugin and plays commands from standard input.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(System.out, true, "UTF-8"));
        Server server = new Server();
        Map<String, Double> balances = new HashMap<>();
        server.servicesManager.register(Economy.class, new Economy() {
            public double getBalance(String playerName) {
                return balances.get(playerName);
            }

            public void withdrawPlayer(String playerName, double amount) {
                balances.put(playerName, balances.get(playerName) - amount);
            }
        });
        // plugin.yml's top-level "key: value" lines read as properties.
        Properties description = new Properties();
        description.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.init(server);
        plugin.onEnable();
        System.out.println(description.getProperty("name") + " " + description.getProperty("version") + " is enabled");

        Map<String, Player> players = new HashMap<>();
        Map<String, Sign> signs = new HashMap<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null;) {
            String[] words = line.trim().split(" +", 6);
            Player player = players.get(words[1]);
            String place = words.length > 4 ? words[2] + " " + words[3] + " " + words[4] : null;
            switch (words[0]) {
            case "join":
                players.put(words[1], new Player(words[1], words.length > 3 && words[3].equals("op")));
                balances.put(words[1], Double.parseDouble(words[2]));
                break;
            case "hold":
                player.getInventory().setItemInHand(new ItemStack(Integer.parseInt(words[2])));
                break;
            case "sign":
                String[] lines = Arrays.copyOf((words[5] + "|||").split("\\|", -1), 4);
                SignChangeEvent change = new SignChangeEvent(player, lines);
                server.pluginManager.callEvent(change);
                if (!change.isCancelled()) {
                    signs.put(place, index -> lines[index]);
                }
                break;
            case "click":
                player.setSneaking(words.length > 5 && words[5].equals("sneak"));
                Sign sign = signs.get(place);
                // A click where no sign was placed still sends RIGHT_CLICK_BLOCK, but with a null
                // block, which Bukkit does not pair with that action.
                server.pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sign == null ? null : () -> sign));
                break;
            }
        }
    }
}
