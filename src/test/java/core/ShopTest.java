/*
 * Runs the stub server's main over a script of join, hold, sign and click commands on standard
 * input, then compares all it prints with the expected player messages. Each run builds a fresh
 * server, plugin and balances, but Main.econ is static and keeps the last run's economy, so a test
 * can read a final balance after run returns.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import org.bukkit.Server;
import org.junit.Test;

/**
 * Drives the plugin through the stand-in server's commands.
 */
public class ShopTest {

    private static final String SHOP = "§1[§eEpicEnchant§1]§6 ";

    /**
     * ann, an operator with 0, places a sharpness sign costing 5 at 1 0 0; bob joins with 20.258
     * and holds item 276.
     */
    private static final String SIGN = "join ann 0 op\nsign ann 1 0 0 [epicenchant]|sharpness|5\njoin bob 20.258\nhold bob 276\n";

    private static String run(String commands) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes("UTF-8")));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Server.main(new String[0]);
        } finally {
            // Restored even if main throws, so a failing run does not leave System.out captured
            // for later tests.
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    /** The enabled line, then each message to a player. */
    private static String lines(String... messages) {
        return "EnchantSignShop 1.0 is enabled\n" + String.join("\n", messages) + "\n";
    }

    @Test
    public void onlyAnOperatorsSignWithAKnownNameAndIntegerCostIsApplied() throws Exception {
        // Only the fourth sign passes: bob is no operator, sharp is no known name, an empty cost
        // is no integer, and the upper-case sign is still accepted; clicks at 1 to 3 find no sign
        // and print nothing.
        assertEquals(lines("bob: " + SHOP + "You can't place Enchant signs.",
                "ann: " + SHOP + "You typed incorrect enchantment !",
                "ann: " + SHOP + "Cost must be Integer.",
                "ann: " + SHOP + "Shop created succesfully.",
                "bob: " + SHOP + "Cost of upgrade is 5"),
                run("join ann 0 op\njoin bob 0\nhold bob 276\n"
                + "sign bob 1 0 0 [epicenchant]|sharpness|5\nsign ann 2 0 0 [epicenchant]|sharp|5\n"
                + "sign ann 3 0 0 [epicenchant]|sharpness|\nsign ann 4 0 0 [EpicEnchant]|SHARPNESS|5\n"
                + "click bob 1 0 0\nclick bob 2 0 0\nclick bob 3 0 0\nclick bob 4 0 0\n"));
    }

    @Test
    public void aPlainClickQuotesForAnItemOnTheWhitelist() throws Exception {
        assertEquals(lines("ann: " + SHOP + "Shop created succesfully.",
                "bob: " + SHOP + "Cost of upgrade is 5",
                "bob: " + SHOP + "You can not enchant this item."),
                run(SIGN + "click bob 1 0 0\nhold bob 1\nclick bob 1 0 0\n"));
    }

    @Test
    public void aSneakingClickBuysTheNextLevelWhileMoneyLastsAndBelow127() throws Exception {
        // Costs grow with the level: 5 to reach level 1, then 10, leaving 20.258 - 5 - 10 = 5.258,
        // printed to two places; 15 for level 3 exceeds that, so the buy is refused.
        assertEquals(lines("ann: " + SHOP + "Shop created succesfully.",
                "bob: " + SHOP + "Successfully enchanted sharpness to 1",
                "bob: " + SHOP + "Your balance now: 15.26",
                "bob: " + SHOP + "Cost of upgrade is 10",
                "bob: " + SHOP + "Successfully enchanted sharpness to 2",
                "bob: " + SHOP + "Your balance now: 5.26",
                "bob: " + SHOP + "You do not have enough money.",
                "bob: " + SHOP + "Cost of upgrade is 15"),
                run(SIGN + "click bob 1 0 0 sneak\nclick bob 1 0 0\nclick bob 1 0 0 sneak\n"
                + "click bob 1 0 0 sneak\nclick bob 1 0 0\n"));
        assertEquals(5.258, Main.econ.getBalance("bob"), 1e-9);

        // A cost of 0 makes all 127 buys free, so the balance stays 20.26, and the 128th click at
        // level 127 gets the same refusal as an item off the whitelist.
        String printed = run(SIGN + "sign ann 2 0 0 [epicenchant]|knockback|0\n"
                + String.join("", Collections.nCopies(128, "click bob 2 0 0 sneak\n")));
        assertTrue(printed.endsWith("to 127\nbob: " + SHOP + "Your balance now: 20.26\nbob: " + SHOP + "You can not enchant this item.\n"));
    }
}
