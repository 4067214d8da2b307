/*
 * Types amounts into the per-cell fields of the Single Digit, Triple Pana and Jackpot grids and
 * checks the slip, which fills as amounts are typed, without an add button. A depth-first view
 * search finds the grid, each cell's label and its amount field. The RecyclerView is scrolled so
 * that each position is bound before it is searched. An amount over the limit raises a dialog
 * whose OK clears the field.
 */
package com.jalsaren.live.ui.game.activity;

import static com.jalsaren.live.GameBidTestSupport.fragment;
import static com.jalsaren.live.GameBidTestSupport.open;
import static com.jalsaren.live.GameBidTestSupport.rateId;
import static com.jalsaren.live.GameBidTestSupport.slip;
import static com.jalsaren.live.GameBidTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.GameBidTestSupport;
import com.jalsaren.live.data.model.game.BidData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Grids with an amount field per digit or pana. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone screen
public class GridBidTest {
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

    /**
     * Depth-first, pre-order search: it returns the view itself when that matches, otherwise the
     * first matching descendant, or null.
     */
    private static View find(View view, java.util.function.Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The amount field of the grid cell labelled so. */
    private static EditText amountOf(GameContainerActivity activity, String label) {
        // Takes the first RecyclerView under the fragment's view as the grid.
        RecyclerView grid = (RecyclerView) find(fragment(activity).requireView(), v -> v instanceof RecyclerView);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            AppTestSupport.idleUntil(() -> true);
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            // EditText is a TextView, so it is excluded; otherwise an amount field holding the
            // label's text could be taken for the label.
            if (find(cell, v -> v instanceof TextView && !(v instanceof EditText) && label.contentEquals(((TextView) v).getText())) != null) {
                return (EditText) find(cell, v -> v instanceof EditText);
            }
        }
        throw new AssertionError("no cell " + label);
    }

    /**
     * Maps each slip digit to amount@rateId, such as 20@ followed by the Single Digit rate id; a
     * digit listed twice keeps its last entry.
     */
    private static Map<String, String> bids(GameContainerActivity activity) {
        Map<String, String> bids = new HashMap<>();
        for (BidData bid : slip(activity)) {
            bids.put(bid.getBidDigit(), bid.getAmount().intValue() + "@" + bid.getGameRateId());
        }
        return bids;
    }

    @Test
    public void singleDigitTakesAnAmountPerDigitWithinTheMarketLimits() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Single Digit");
        // Typing alone puts the bid on the slip; no button is pressed.
        type(amountOf(activity, "3"), "20");
        type(amountOf(activity, "7"), "30");
        String rate = rateId(server, "game", "Single Digit");
        assertEquals(Map.of("3", "20@" + rate, "7", "30@" + rate), bids(activity));

        // over the market's maximum of 10000: a dialog names the limits, and its OK clears the entry
        type(amountOf(activity, "5"), "10001");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) find(dialog.getWindow().getDecorView(), v -> v instanceof TextView
                && ((TextView) v).getText().toString().contains("Points must be smaller than or equal to 10000"))).isShown());
        dialog.findViewById(com.cworld.live.R.id.btnPositive).performClick();
        // Lets the looper run, so the cleared field is rebound before it is read again.
        AppTestSupport.idleUntil(() -> true);
        assertEquals("", String.valueOf(amountOf(activity, "5").getText()));
        // The rejected 10001 never reached the slip, which still holds only the two earlier bids.
        assertEquals(Map.of("3", "20@" + rate, "7", "30@" + rate), bids(activity));
    }

    @Test
    public void triplePanaAndTheJackpotGameBidOnTripleDigits() {
        GameContainerActivity main = open(GameBidTestSupport.market(server, "game"), "game", "Triple Pana");
        type(amountOf(main, "777"), "20");
        assertEquals(Map.of("777", "20@" + rateId(server, "game", "Triple Pana")), bids(main));

        // The jackpot market opens its Jackpot game, and the 555 bid takes that market's own
        // Triple Pana rate.
        GameContainerActivity jackpot = open(GameBidTestSupport.market(server, "jackpot"), "jackpot", "Jackpot");
        type(amountOf(jackpot, "555"), "20");
        assertEquals(Map.of("555", "20@" + rateId(server, "jackpot", "Triple Pana")), bids(jackpot));
        // The slip entry records jackpot as its provider type.
        assertTrue(List.of("jackpot").contains(slip(jackpot).get(0).getProviderType()));
    }
}
