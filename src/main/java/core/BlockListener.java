/*
 * Checks the text written on a new sign whose first line reads [epicenchant] in any letter case.
 * Such a sign is kept only if the writer is an operator, the second line is one of a fixed list of
 * enchantment keywords, and the third line parses as an int cost. Otherwise the writer gets a
 * message and the change is cancelled. The keywords accepted here are the same ones PlayerListener
 * turns into enchantment ids.
 */
package core;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class BlockListener implements Listener{
	/**
	 * The plugin argument is not stored, so this listener keeps no state.
	 */
	public BlockListener(Main plugin) {
		
	}

    @EventHandler
    public void onSignChange(SignChangeEvent e) {
        // Signs with any other first line pass through untouched.
        if(e.getLine(0).equalsIgnoreCase("[epicenchant]")) {
        	if(e.getPlayer().isOp()) {
        		// The keyword is lowercased before lookup, so "Sharpness" matches "sharpness".
        		if(isCorrectEnchantment(e.getLine(1).toLowerCase())) {
        			// "50" passes, while "5.0" or an empty line fails; a negative value such as
        			// "-10" also passes.
        			if(isInteger(e.getLine(2))) {
        				e.getPlayer().sendMessage("§1[§eEpicEnchant§1]§6 Shop created succesfully.");
        			} else {
        				e.getPlayer().sendMessage("§1[§eEpicEnchant§1]§6 Cost must be Integer.");
        				e.setCancelled(true);
        			}
        		} else {
        			e.getPlayer().sendMessage("§1[§eEpicEnchant§1]§6 You typed incorrect enchantment !");
        			e.setCancelled(true);
        		}
        	} else {
        		e.getPlayer().sendMessage("§1[§eEpicEnchant§1]§6 You can't place Enchant signs.");
        		e.setCancelled(true);
        	}
        }
    }
    /**
     * Returns whether Integer.parseInt accepts the text, treating any exception as false, so text
     * outside the int range like "3000000000" is rejected too.
     */
    private boolean isInteger(String input) {
    	try{ 
            Integer.parseInt(input); 
         } catch(Exception e) { 
            return false; 
         }
         return true;
    } 
	/**
	 * Requires an exact match against the lowercase keyword set that getEnchantIdByName also
	 * handles.
	 */
	private boolean isCorrectEnchantment(String enchantName) {
		switch (enchantName) {
		case "protection":
			return true;
		case "fireprotection":
			return true;
		case "falling":
			return true;
		case "blast":
			return true;
		case "projectile":
			return true;
		case "respiration":
			return true;
		case "aquaaffinity":
			return true;
		case "sharpness":
			return true;
		case "vsundead":
			return true;
		case "vsarthropods":
			return true;
		case "knockback":
			return true;
		case "fireaspect":
			return true;
		case "looting":
			return true;
		case "efficiency":
			return true;
		case "silktouch":
			return true;
		case "unbreaking":
			return true;
		case "fortune":
			return true;
		case "damage":
			return true;
		case "punch":
			return true;
		case "flame":
			return true;
		case "infinity":
			return true;
		default: 
			return false;
		}
	}
}
