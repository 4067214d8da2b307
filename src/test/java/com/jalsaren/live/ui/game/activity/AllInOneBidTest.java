/*
 * Enters several numbers into the All In One bid box on a main market and checks the rate and
 * session each one gets on the slip. It then checks that an invalid pana is refused and that a
 * Starline market refuses jodis. A server is started once per class, and each test signs in again
 * before opening the game.
 */
package com.jalsaren.live.ui.game.activity;

import static com.jalsaren.live.GameBidTestSupport.click;
import static com.jalsaren.live.GameBidTestSupport.done;
import static com.jalsaren.live.GameBidTestSupport.fragment;
import static com.jalsaren.live.GameBidTestSupport.open;
import static com.jalsaren.live.GameBidTestSupport.rateId;
import static com.jalsaren.live.GameBidTestSupport.slip;
import static com.jalsaren.live.GameBidTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.bidding.ui.BidFragment;

import backend.BackendServer;

import com.jalsaren.live.GameBidTestSupport;
import com.jalsaren.live.data.model.game.BidData;

import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One box takes a digit, a jodi or a pana, rated by what it is. */
@RunWith(RobolectricTestRunner.class)
public class AllInOneBidTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = GameBidTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        GameBidTestSupport.signIn(server);
    }

    @Test
    public void eachEntryGetsTheRateOfWhatItIs() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "All In One");
        BidFragment fragment = (BidFragment) fragment(activity);
        // One entry of each kind: a digit, two jodis (16 and 23, rated differently), and three
        // panas: one with three distinct digits, one with a repeated digit and one with all three
        // digits equal.
        for (String digits : new String[]{"5", "16", "23", "128", "112", "777"}) {
            type(fragment.binding.digitsInput, digits);
            type(fragment.binding.pointsInput, "20");
            click(fragment.binding.submitButton);
        }
        // Keyed by the entered digits, which all differ here, so no entry overwrites another.
        Map<String, String> rates = new HashMap<>();
        Map<String, String> sessions = new HashMap<>();
        for (BidData bid : slip(activity)) {
            rates.put(bid.getBidDigit(), bid.getGameRateId());
            sessions.put(bid.getBidDigit(), bid.getGameSession());
        }
        // Two-digit entries split between Red Brackets (16) and Jodi Digit (23), and panas split
        // by how many of their digits repeat.
        assertEquals(Map.of("5", rateId(server, "game", "Single Digit"), "16", rateId(server, "game", "Red Brackets"),
                "23", rateId(server, "game", "Jodi Digit"), "128", rateId(server, "game", "Single Pana"),
                "112", rateId(server, "game", "Double Pana"), "777", rateId(server, "game", "Triple Pana")), rates);
        // a jodi is always a close-session bid
        assertEquals(Map.of("5", "open", "16", "close", "23", "close", "128", "open", "112", "open", "777", "open"), sessions);
    }

    @Test
    public void invalidPanasAndStarlineJodisAreRefused() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "All In One");
        BidFragment fragment = (BidFragment) fragment(activity);
        // 182 uses the digits of the accepted 128 in another order, yet it is refused.
        type(fragment.binding.digitsInput, "182");
        type(fragment.binding.pointsInput, "20");
        // Here the entry is finished from the points field instead of the submit button used
        // above.
        done(fragment.binding.pointsInput);
        assertEquals("Bid digits must be a valid pana", String.valueOf(fragment.binding.digitsLayout.getError()));
        assertTrue(slip(activity).isEmpty());

        // A two-digit entry of the kind accepted above on the main market is refused on a Starline
        // market.
        GameContainerActivity starline = open(GameBidTestSupport.market(server, "starline"), "starline", "All In One");
        BidFragment starlineFragment = (BidFragment) fragment(starline);
        type(starlineFragment.binding.digitsInput, "12");
        type(starlineFragment.binding.pointsInput, "20");
        done(starlineFragment.binding.pointsInput);
        assertEquals("Jodi not allowed", String.valueOf(starlineFragment.binding.digitsLayout.getError()));
        assertTrue(slip(starline).isEmpty());
    }
}
