// Stand-in for the Bukkit API: what a block holds.
package org.bukkit.block;

public interface BlockState {
}
