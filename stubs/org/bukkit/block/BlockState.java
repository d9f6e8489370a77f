// Stand-in for the Bukkit API, which no reachable registry serves: what a block holds.
package org.bukkit.block;

public interface BlockState {
}
