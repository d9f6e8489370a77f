// Stand-in for the Bukkit API: enchantments, one shared instance an id.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {
    private static final Map<Integer, Enchantment> BY_ID = new HashMap<>();

    static {
        for (int id : new int[] {0, 1, 2, 3, 4, 5, 6, 16, 17, 18, 19, 20, 21, 32, 33, 34, 35, 48, 49, 50, 51}) {
            BY_ID.put(id, new Enchantment());
        }
    }

    private Enchantment() {
    }

    public static Enchantment getById(int id) {
        return BY_ID.get(id);
    }
}
