/*
 * Handles right-clicks on enchant shop signs by reading the enchantment keyword and base cost the
 * sign carries, then checking the held item's type id against a fixed set. A plain click only
 * quotes the price. A sneaking click withdraws the price through Main.econ and raises that
 * enchantment on the held item by one level. Keywords become numeric enchantment ids through
 * getEnchantIdByName, and the price grows linearly with the item's current level in that
 * enchantment.
 */
package core;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Contains methods to listen player interact event.
 */
public class PlayerListener implements Listener {

    /**
     * Static, so each new PlayerListener overwrites the value seen by all instances.
     */
    public static Main plugin;

    /**
     * Constructor.
     * @param instance of Main
     */
    public PlayerListener(final Main instance) {
        plugin = instance;
    }

	@EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        // Cancelled interactions and clicks that hit no block are ignored.
        if (!event.isCancelled() && event.getClickedBlock() != null){
            Block block = event.getClickedBlock();
            BlockState state = block.getState();

            if (event.getAction() == Action.RIGHT_CLICK_BLOCK && state instanceof Sign) {
                    Sign sign = (Sign) block.getState();
                    // Matches the same header, in any letter case, that BlockListener checks when
                    // the sign is written.
                    if(sign.getLine(0).equalsIgnoreCase("[epicenchant]")) {
                    	if(event.getPlayer().getInventory().getItemInHand() != null) {
                    		int itemId = event.getPlayer().getInventory().getItemInHand().getTypeId();
                    		if(canEnchant(itemId)) {
                    			// The keyword is lowercased with the same normalization
                    			// BlockListener applies, so the lookup sees the validated form.
                    			Enchantment ench = Enchantment.getById(getEnchantIdByName(sign.getLine(1).toLowerCase()));
                    			int bcost = Integer.parseInt(sign.getLine(2));
                    			int currlvl = event.getPlayer().getInventory().getItemInHand().getEnchantmentLevel(ench);
                    			// The price is (current level + 1) times the base cost, so with
                    			// base 100 it is 100 at level 0 and 300 at level 2.
                    			int cost = (currlvl+1) * bcost;
                    			double balance = Main.econ.getBalance(event.getPlayer().getName());
                    			// Upgrades happen only while the current level is below 127; an
                    			// item at 127 gets the "can not enchant" message instead.
                    			if(currlvl < 127) {
                    				// Sneaking is what turns a price query into a purchase.
                    				if(!event.getPlayer().isSneaking()) {
                    					event.getPlayer().sendMessage("§1[§eEpicEnchant§1]§6 Cost of upgrade is "+cost);
                    				} else {
                    					if(balance >= cost) {
                    						int upgraded = currlvl + 1;
                    						// The money is withdrawn before the enchantment is
                    						// applied, and the new level replaces the old one on
                    						// the held item.
                    						Main.econ.withdrawPlayer(event.getPlayer().getName(), cost);
                    	                    // addUnsafeEnchantment skips the usual level cap and
                    	                    // item-type checks, which is what lets levels climb
                    	                    // past normal maximums.
                    	                    event.getPlayer().getInventory().getItemInHand().addUnsafeEnchantment(ench, upgraded);
                    	                    event.getPlayer().sendMessage("§1[§eEpicEnchant§1]§6 Successfully enchanted "+sign.getLine(1)+" to "+(currlvl + 1));
                    	                    // The balance is read again after the withdrawal and
                    	                    // rounded to two decimals for display.
                    	                    event.getPlayer().sendMessage("§1[§eEpicEnchant§1]§6 Your balance now: "+roundBalance(Main.econ.getBalance(event.getPlayer().getName())));
                    					} else {
                    						event.getPlayer().sendMessage("§1[§eEpicEnchant§1]§6 You do not have enough money.");
                    					}
                    				}
                    			} else {
                    				event.getPlayer().sendMessage("§1[§eEpicEnchant§1]§6 You can not enchant this item.");
                    			}
                    		} else
                    			event.getPlayer().sendMessage("§1[§eEpicEnchant§1]§6 You can not enchant this item.");
                    	}
                    }
            }
        }
    }
	/**
	 * Maps a lowercase sign keyword to the numeric id handed to Enchantment.getById, and returns
	 * -1 for any other text.
	 */
	private int getEnchantIdByName(String enchantname) {
		switch (enchantname) {
		case "protection":
			return 0;
		case "fireprotection":
			return 1;
		case "falling":
			return 2;
		case "blast":
			return 3;
		case "projectile":
			return 4;
		case "respiration":
			return 5;
		case "aquaaffinity":
			return 6;
		case "sharpness":
			return 16;
		case "vsundead":
			return 17;
		case "vsarthropods":
			return 18;
		case "knockback":
			return 19;
		case "fireaspect":
			return 20;
		case "looting":
			return 21;
		case "efficiency":
			return 32;
		case "silktouch":
			return 33;
		case "unbreaking":
			return 34;
		case "fortune":
			return 35;
		case "damage":
			return 48;
		case "punch":
			return 49;
		case "flame":
			return 50;
		case "infinity":
			return 51;
		default: 
			return -1;
		}
    }
	/**
	 * Returns true only for the item type ids listed in the cases below.
	 */
	private boolean canEnchant(int itemid) {
		switch (itemid) {
		case 256:
			return true;
		case 257:
			return true;
		case 258:
			return true;
		case 261:
			return true;
		case 267:
			return true;
		case 268:
			return true;
		case 269:
			return true;
		case 270:
			return true;
		case 271:
			return true;
		case 272:
			return true;
		case 273:
			return true;
		case 274:
			return true;
		case 275:
			return true;
		case 276:
			return true;
		case 277:
			return true;
		case 278:
			return true;
		case 279:
			return true;
		case 283:
			return true;
		case 284:
			return true;
		case 285:
			return true;
		case 286:
			return true;
		case 290:
			return true;
		case 291:
			return true;
		case 292:
			return true;
		case 293:
			return true;
		case 294:
			return true;
		case 298:
			return true;
		case 299:
			return true;
		case 300:
			return true;
		case 301:
			return true;
		case 302:
			return true;
		case 303:
			return true;
		case 304:
			return true;
		case 305:
			return true;
		case 306:
			return true;
		case 307:
			return true;
		case 308:
			return true;
		case 309:
			return true;
		case 310:
			return true;
		case 311:
			return true;
		case 312:
			return true;
		case 313:
			return true;
		case 314:
			return true;
		case 315:
			return true;
		case 316:
			return true;
		case 317:
			return true;
		default: 
			return false;
		}
	}
	/**
	 * Rounds to two decimals by scaling by 100, rounding to the nearest whole number, and scaling
	 * back, so 7.256 becomes 725.6, then 726, then 7.26.
	 */
	double roundBalance(double val) {
	    val*=100;
	    val = Math.round(val);
	    val/=100;
	    return val;
	}
}
