// Stand-in for the Bukkit API: an item and its enchantments.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.enchantments.Enchantment;

/**
 * Keeps only type and enchantments; Bukkit's ItemStack also holds amount and durability.
 */
public class ItemStack {
    private final int typeId;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getEnchantmentLevel(Enchantment ench) {
        return enchantments.getOrDefault(ench, 0);
    }

    public void addUnsafeEnchantment(Enchantment ench, int level) {
        enchantments.put(ench, level);
    }
}
