// Stand-in for the Bukkit API: a player; messages are printed.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

public class Player {
    private final String name;
    private final boolean op;
    private final PlayerInventory inventory = new PlayerInventory();
    private boolean sneaking;

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneak) {
        sneaking = sneak;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * Prints "name: message" to standard output; Bukkit sends it to the player's client.
     */
    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }
}
