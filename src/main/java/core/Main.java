package core;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin class that the server starts. Takes Vault's economy and registers the sign listeners.
 */
public class Main extends JavaPlugin {

    public static Economy econ;

    @Override
    public void onEnable() {
        econ = getServer().getServicesManager().getRegistration(Economy.class).getProvider();
        getServer().getPluginManager().registerEvents(new BlockListener(this), this);
        getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
    }
}
