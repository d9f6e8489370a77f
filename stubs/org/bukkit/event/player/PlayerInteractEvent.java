// Stand-in for the Bukkit API: a player clicks.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {
    private final Player player;
    private final Action action;
    private final Block clickedBlock;

    public PlayerInteractEvent(Player player, Action action, Block clickedBlock) {
        this.player = player;
        this.action = action;
        this.clickedBlock = clickedBlock;
    }

    /** Nothing cancels a click here. */
    public boolean isCancelled() {
        // Fixed false; in Bukkit, another listener cancelling the event makes it true.
        return false;
    }

    public Block getClickedBlock() {
        return clickedBlock;
    }

    public Action getAction() {
        return action;
    }

    public Player getPlayer() {
        return player;
    }
}
