/*
 * Places Odd Even and Jodi Digit bids on a main market and reads the digits and rate ids off the
 * slip. The server is started once per class, and each test signs in first.
 */
package com.jalsaren.live.ui.game.activity;

import static com.jalsaren.live.GameBidTestSupport.click;
import static com.jalsaren.live.GameBidTestSupport.digits;
import static com.jalsaren.live.GameBidTestSupport.fragment;
import static com.jalsaren.live.GameBidTestSupport.open;
import static com.jalsaren.live.GameBidTestSupport.rateId;
import static com.jalsaren.live.GameBidTestSupport.rateIds;
import static com.jalsaren.live.GameBidTestSupport.slip;
import static com.jalsaren.live.GameBidTestSupport.type;
import static org.junit.Assert.assertEquals;

import app.game.bid.JodiDigitFragment;
import app.mpin.flow.OddEvenBidFragment;

import backend.BackendServer;

import com.jalsaren.live.GameBidTestSupport;
import com.jalsaren.live.data.model.game.BidData;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Odd-even digits and a single jodi. */
@RunWith(RobolectricTestRunner.class)
public class DigitBidTest {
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
    public void oddEvenBidsOnEveryOddDigit() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Odd Even");
        OddEvenBidFragment fragment = (OddEvenBidFragment) fragment(activity);
        // Checking the odd digits and then adding puts one bid on each of 1, 3, 5, 7 and 9.
        click(fragment.binding.cbOddDigits);
        type(fragment.binding.etPoints, "20");
        click(fragment.binding.actionAddBids);
        // The set ignores the order in which the slip lists the bids.
        assertEquals(Set.of("1", "3", "5", "7", "9"), new HashSet<>(digits(activity)));
        assertEquals(Set.of(rateId(server, "game", "Single Digit")), rateIds(activity));
    }

    @Test
    public void jodiDigitIsRatedRedBracketsWhenItIsOne() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Jodi Digit");
        JodiDigitFragment fragment = (JodiDigitFragment) fragment(activity);
        // 23 is an ordinary jodi while 05 is rated Red Brackets; the red jodis in these tests are
        // either a repeated digit (11) or two digits five apart (05, 16).
        for (String jodi : new String[]{"23", "05"}) {
            type(fragment.binding.digitInput, jodi);
            type(fragment.binding.pointsInput, "20");
            // Each jodi is submitted on its own, with its points typed again.
            click(fragment.binding.submitButton);
        }
        // Maps each jodi to its rate id, so the check does not depend on slip order.
        Map<String, String> rates = new HashMap<>();
        for (BidData bid : slip(activity)) {
            rates.put(bid.getBidDigit(), bid.getGameRateId());
        }
        assertEquals(Map.of("23", rateId(server, "game", "Jodi Digit"), "05", rateId(server, "game", "Red Brackets")), rates);
    }
}
