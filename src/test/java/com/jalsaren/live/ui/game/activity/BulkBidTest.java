/*
 * Opens each bulk grid game on a main market, types the points once, taps one cell twice, and
 * checks the digits, rate and amounts that reach the slip. The cell lookup scrolls the grid one
 * position at a time, because a RecyclerView binds views only for positions on screen.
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

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.GameBidTestSupport;
import com.jalsaren.live.data.model.game.BidData;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.cworld.live.R;

/** The bulk grids, where each tap on a cell adds the typed points to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone screen
public class BulkBidTest {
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

    /** Whether a view or one of its children shows exactly this text. */
    private static boolean shows(View view, String text) {
        // contentEquals compares the displayed CharSequence with the label without needing it to
        // be a String; the search is depth-first and stops at the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the grid cell that shows the label. */
    private static void tap(RecyclerView grid, String label) {
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Scrolling first and letting the main looper run lays out the holder at position i
            // before it is looked up.
            grid.scrollToPosition(i);
            AppTestSupport.idleUntil(() -> true);
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            if (shows(cell, label)) {
                click(cell);
                return;
            }
        }
        // Reached only when no position shows the label.
        throw new AssertionError("no cell " + label);
    }

    @Test
    public void eachGridExpandsATappedCellAndAddsRepeatedTaps() {
        // Each row holds the game name, the cell label, the digits expected on the slip and the
        // rate name. The label 1 in the pana grids expands to panas whose digit sum ends in 1,
        // such as 1+2+8 = 11 and 6+7+8 = 21.
        Object[][] grids = {
                {"Single Digit Bulk", "1", Set.of("1"), "Single Digit"},
                {"Single Pana Bulk", "1", Set.of("128", "137", "146", "236", "245", "290", "380", "470", "489", "560", "579", "678"), "Single Pana"},
                {"Double Pana Bulk", "1", Set.of("100", "119", "155", "227", "335", "344", "399", "588", "669"), "Double Pana"},
                {"Triple Pana Bulk", "777", Set.of("777"), "Triple Pana"},
        };
        for (Object[] grid : grids) {
            String game = (String) grid[0];
            GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", game);
            View root = fragment(activity).requireView();
            type(root.findViewById(R.id.etPoints), "20");
            RecyclerView cells = root.findViewById(R.id.rvDigits);
            tap(cells, (String) grid[1]);
            // A second tap on the same cell adds to the bids already there instead of adding new
            // ones, as the per-bid amounts of 40 = 2 x 20 below show.
            tap(cells, (String) grid[1]);
            // Compared as sets, so the order of the slip is not checked.
            assertEquals(game, grid[2], new HashSet<>(digits(activity)));
            assertEquals(game, Set.of(rateId(server, "game", (String) grid[3])), rateIds(activity));
            for (BidData bid : slip(activity)) {
                assertEquals(game, 40, bid.getAmount().intValue());
            }
        }
    }
}
