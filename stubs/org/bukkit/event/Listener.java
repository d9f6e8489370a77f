// Stand-in for the Bukkit API, which no reachable registry serves: marks a class that handles events.
package org.bukkit.event;

public interface Listener {
}
