// Stand-in for the Bukkit API: a sign and its lines.
package org.bukkit.block;

public interface Sign extends BlockState {
    String getLine(int index);
}
