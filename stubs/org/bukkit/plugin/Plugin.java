// Stand-in for the Bukkit API, which no reachable registry serves: a plugin.
package org.bukkit.plugin;

public interface Plugin {
}
