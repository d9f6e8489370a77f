// Stand-in for the Bukkit API: what a player holds.
package org.bukkit.inventory;

public class PlayerInventory {
    private ItemStack itemInHand;

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(ItemStack stack) {
        itemInHand = stack;
    }
}
