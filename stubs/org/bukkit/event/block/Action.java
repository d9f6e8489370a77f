// Stand-in for the Bukkit API, which no reachable registry serves: the kind of click.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK
}
