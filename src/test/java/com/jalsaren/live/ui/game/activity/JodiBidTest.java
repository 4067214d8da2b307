/*
 * Drives the jodi games that expand one entry into many slip bids on a main market: Group Jodi,
 * Digit Based Jodi, Red Brackets and Jodi Digit Bulk. The tests check the digits, amounts, rate
 * ids and input errors. A server starts once per class, and each test signs in before opening its
 * game.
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
import static org.junit.Assert.assertTrue;

import app.game.bid.DigitJodiBidFragment;
import app.game.bid.JodiBidFragment;
import app.game.bid.RedBracketFragment;
import app.game.bid.TwoInputBidFragment;

import backend.BackendServer;

import com.jalsaren.live.GameBidTestSupport;
import com.jalsaren.live.data.model.game.BidData;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bulk jodi entry and the jodi games that expand one entry into many jodis. */
@RunWith(RobolectricTestRunner.class)
public class JodiBidTest {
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
    public void groupJodiBidsOnEveryJodiOfTheGroup() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Group Jodi");
        JodiBidFragment fragment = (JodiBidFragment) fragment(activity);
        type(fragment.binding.etBidDigit, "62");
        type(fragment.binding.etPoints, "50");
        click(fragment.binding.actionAddBids);
        // 62 expands by pairing 6 or 1 (five apart) with 2 or 7 (five apart), in both orders: 62,
        // 67, 12, 17 and their reverses 26, 76, 21, 71.
        assertEquals(Set.of("12", "21", "26", "62", "17", "71", "67", "76"), new HashSet<>(digits(activity)));
        assertEquals(Set.of(rateId(server, "game", "Jodi Digit")), rateIds(activity));
        for (BidData bid : slip(activity)) {
            assertEquals(50, bid.getAmount().intValue());
        }
    }

    @Test
    public void digitBasedJodiBidsOnEveryJodiOfTheDigitsAndRatesRedOnesAsRedBrackets() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Digit Based Jodi");
        DigitJodiBidFragment fragment = (DigitJodiBidFragment) fragment(activity);
        type(fragment.binding.etPoints, "20");
        click(fragment.binding.actionAddBids);
        // Adding with neither digit typed shows this error on the left field and adds nothing.
        assertEquals("Please enter at least one digit (left or right)", String.valueOf(fragment.binding.textInputLayoutLeft.getError()));
        assertTrue(slip(activity).isEmpty());

        type(fragment.binding.etLeftDigit, "1");
        type(fragment.binding.etPoints, "20");
        click(fragment.binding.actionAddBids);
        // Left digit 1 yields the ten jodis 10 to 19.
        assertEquals(Set.of("10", "11", "12", "13", "14", "15", "16", "17", "18", "19"), new HashSet<>(digits(activity)));
        String red = rateId(server, "game", "Red Brackets");
        for (BidData bid : slip(activity)) {
            // Within 10..19, only 11 and 16 take the Red Brackets rate.
            boolean isRed = bid.getBidDigit().equals("11") || bid.getBidDigit().equals("16");
            assertEquals(bid.getBidDigit(), isRed ? red : rateId(server, "game", "Jodi Digit"), bid.getGameRateId());
        }

        // one side at a time: a right digit clears the left one
        type(fragment.binding.etLeftDigit, "2");
        // Typing the right digit empties the left field, so each add uses only one side.
        type(fragment.binding.etRightDigit, "7");
        assertEquals("", String.valueOf(fragment.binding.etLeftDigit.getText()));
        type(fragment.binding.etPoints, "20");
        click(fragment.binding.actionAddBids);
        // Right digit 7 adds the ten jodis 07 to 97, but 17 was already on the slip, so 10 + 10 -
        // 1 = 19 entries.
        assertEquals(19, slip(activity).size());
        assertTrue(digits(activity).containsAll(List.of("07", "27", "97")));
    }

    @Test
    public void redBracketsTakeOneBracketOrAllTwenty() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Red Brackets");
        RedBracketFragment fragment = (RedBracketFragment) fragment(activity);
        type(fragment.binding.etBidDigit, "12");
        type(fragment.binding.etPoints, "20");
        click(fragment.binding.addBidsButton);
        // 12 is not accepted as a red bracket.
        assertEquals("Please enter valid red bracket", String.valueOf(fragment.binding.textInputLayoutBidDigit.getError()));
        assertTrue(slip(activity).isEmpty());

        // 16 is accepted, and the points typed earlier are still in the field.
        type(fragment.binding.etBidDigit, "16");
        click(fragment.binding.addBidsButton);
        assertEquals(List.of("16"), digits(activity));

        // With the brackets box checked, one add covers all twenty brackets; the slip ends at 20,
        // so the 16 already on it is not added twice.
        click(fragment.binding.cbBrackets);
        type(fragment.binding.etPoints, "20");
        click(fragment.binding.addBidsButton);
        assertEquals(20, slip(activity).size());
        assertEquals(Set.of(rateId(server, "game", "Red Brackets")), rateIds(activity));
    }

    @Test
    public void jodiDigitBulkPutsEachTypedJodiOnTheSlipAtTheTypedPoints() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Jodi Digit Bulk");
        TwoInputBidFragment fragment = (TwoInputBidFragment) fragment(activity);
        // The points go into the first input once and stay for every jodi typed into the second.
        type(fragment.binding.firstInput, "20");
        for (String jodi : new String[]{"23", "16", "23"}) {
            // Each two-digit jodi is added as soon as it is typed, without a button, and the field
            // is cleared for the next one.
            type(fragment.binding.secondInput, jodi);
        }
        Map<String, String> bids = new HashMap<>();
        for (BidData bid : slip(activity)) {
            bids.put(bid.getBidDigit(), bid.getAmount().intValue() + "@" + bid.getGameRateId());
        }
        // 23 typed twice adds up to 40, while 16 takes the Red Brackets rate.
        assertEquals(Map.of("23", "40@" + rateId(server, "game", "Jodi Digit"), "16", "20@" + rateId(server, "game", "Red Brackets")), bids);
        assertEquals("", String.valueOf(fragment.binding.secondInput.getText()));
    }
}
