// Stand-in for the Bukkit API, which no reachable registry serves: a block in the world.
package org.bukkit.block;

public interface Block {
    BlockState getState();
}
