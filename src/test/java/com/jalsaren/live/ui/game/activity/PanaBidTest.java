/*
 * Covers the pana games, where a bid is a three-digit pana written in the game's order with 0
 * counted after 9, such as 128, 100 or 370. Each test opens one game from the "game" market
 * against a class-wide BackendServer and fills its bound fields. It then adds the bids and
 * compares the slip, through the rates helper, to the expected panas and the rate each one is
 * filed under. In several games an invalid pana sets an error on its layout and is wiped from its
 * field, and a refused entry adds nothing.
 */
package com.jalsaren.live.ui.game.activity;

import static com.jalsaren.live.GameBidTestSupport.click;
import static com.jalsaren.live.GameBidTestSupport.digits;
import static com.jalsaren.live.GameBidTestSupport.fragment;
import static com.jalsaren.live.GameBidTestSupport.open;
import static com.jalsaren.live.GameBidTestSupport.rateId;
import static com.jalsaren.live.GameBidTestSupport.reachable;
import static com.jalsaren.live.GameBidTestSupport.slip;
import static com.jalsaren.live.GameBidTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.bid2.BidFragment;
import app.bid2.BidFragment2;
import app.bid2.BidFragment4;
import app.bid2.ChoicePannaSpDpFragment;
import app.bid2.PanaBidFragment;
import app.bid2.TwoDigitBidFragment;
import app.gameselect.DigitItem;
import app.gameselect.SingleDigitSheet;

import backend.BackendServer;

import com.google.android.material.button.MaterialButton;
import com.jalsaren.live.AppTestSupport;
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
import org.robolectric.annotation.Config;

/** Pana games, one pana or a family of them. */
@RunWith(RobolectricTestRunner.class)
public class PanaBidTest {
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

    /** Each bid's digit and the name of its rate. */
    private static Map<String, String> rates(GameContainerActivity activity) {
        // Turns rate ids back into names: rateId asks the server for the id of each of the three
        // pana rates of the "game" market, and the map is keyed by that id.
        Map<String, String> names = new HashMap<>();
        for (String name : new String[]{"Single Pana", "Double Pana", "Triple Pana"}) {
            names.put(rateId(server, "game", name), name);
        }
        Map<String, String> rates = new HashMap<>();
        // The result is keyed by bid digit, so two slip entries with the same digit keep only the
        // later one. A rate id outside the three names maps to null, which then fails the equality
        // checks.
        for (BidData bid : slip(activity)) {
            rates.put(bid.getBidDigit(), names.get(bid.getGameRateId()));
        }
        return rates;
    }

    @Test
    public void singlePanaTakesOnlyASinglePana() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Single Pana");
        BidFragment4 fragment = (BidFragment4) fragment(activity);
        // a pana of another kind is refused and wiped as soon as its third digit is in
        type(fragment.binding.panaInput, "112");
        assertEquals("Bid digit must be a valid single pana", String.valueOf(fragment.binding.panaLayout.getError()));
        assertEquals("", String.valueOf(fragment.binding.panaInput.getText()));

        // 128 has three different digits in order, so it passes where 112, with its repeated 1,
        // did not.
        type(fragment.binding.panaInput, "128");
        type(fragment.binding.pointsInput, "20");
        click(fragment.binding.submitButton);
        assertEquals(Map.of("128", "Single Pana"), rates(activity));
    }

    @Test
    public void doublePanaTakesOnlyADoublePana() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Double Pana");
        BidFragment2 fragment = (BidFragment2) fragment(activity);
        // 128 has no repeated digit, so Double Pana refuses it; 100 repeats the 0, which sorts
        // after 1, and is accepted.
        type(fragment.binding.panaInput, "128");
        assertEquals("Bid digit must be a valid double pana", String.valueOf(fragment.binding.panaTextField.getError()));
        assertEquals("", String.valueOf(fragment.binding.panaInput.getText()));

        type(fragment.binding.panaInput, "100");
        type(fragment.binding.pointsInput, "20");
        click(fragment.binding.submitButton);
        assertEquals(Map.of("100", "Double Pana"), rates(activity));
    }

    @Test
    public void spDpTpBidsOnTheCheckedKindsOfPanaOfThePickedDigits() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Sp Dp Tp");
        BidFragment fragment = (BidFragment) fragment(activity);
        // Tapping the selected-digits text opens the digit sheet as a child fragment, under the
        // tag looked up next.
        click(fragment.binding.selectedDigitsTv);
        SingleDigitSheet sheet = (SingleDigitSheet) fragment.getChildFragmentManager().findFragmentByTag("SelectionBottomSheetFragment");
        RecyclerView digitsList = (RecyclerView) sheet.binding.recyclerView;
        List<DigitItem> items = sheet.selectionAdapter.items;
        // The list is scanned for the item whose digit is 1. Scrolling first and idling lets the
        // RecyclerView lay that row out, since findViewHolderForAdapterPosition gives null for a
        // position with no bound view.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).digit.equals("1")) {
                digitsList.scrollToPosition(i);
                AppTestSupport.idleUntil(() -> true);
                click(digitsList.findViewHolderForAdapterPosition(i).itemView);
            }
        }
        click((MaterialButton) sheet.binding.submitButton);
        type(fragment.binding.etPoints, "20");
        click(fragment.binding.actionAddBids);
        // no kind of pana checked: nothing is placed
        assertTrue(slip(activity).isEmpty());

        // With Sp and Tp checked and Dp left out, digit 1 yields twelve single panas and one
        // triple pana whose digits add to a sum ending in 1, e.g. 1+2+8 = 11, 2+9+0 = 11 and 7+7+7
        // = 21.
        click(fragment.binding.cbSp);
        click(fragment.binding.cbTp);
        type(fragment.binding.etPoints, "20");
        click(fragment.binding.actionAddBids);
        Map<String, String> expected = new HashMap<>();
        for (String pana : List.of("128", "137", "146", "236", "245", "290", "380", "470", "489", "560", "579", "678")) {
            expected.put(pana, "Single Pana");
        }
        expected.put("777", "Triple Pana");
        assertEquals(expected, rates(activity));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a small phone: each field and Add Bids scroll into view above the slip
    public void choicePanaFiltersPanasByTheirDigitsAtEachPlace() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Choice Pana Sp Dp Tp");
        ChoicePannaSpDpFragment fragment = (ChoicePannaSpDpFragment) fragment(activity);
        assertTrue(reachable(fragment.binding.etRightDigit) && reachable(fragment.binding.actionAddBids) && reachable(fragment.binding.etPoints));
        click(fragment.binding.cbSp);
        click(fragment.binding.cbDp);
        // Only the left and middle places are fixed, to 1 and 2. Every right digit that keeps the
        // pana in game order and of a checked kind is taken: 120 and 123 to 129 as single, 122 as
        // double. 121 is out of order and is left out.
        type(fragment.binding.etLeftDigit, "1");
        type(fragment.binding.etMiddleDigit, "2");
        type(fragment.binding.etPoints, "20");
        click(fragment.binding.actionAddBids);
        assertEquals(Set.of("120", "122", "123", "124", "125", "126", "127", "128", "129"), new HashSet<>(digits(activity)));
        assertEquals("Double Pana", rates(activity).get("122"));
        assertEquals("Single Pana", rates(activity).get("120"));
    }

    @Test
    public void panelGroupBidsOnTheWholeFamilyOfThePana() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Panel Group");
        PanaBidFragment fragment = (PanaBidFragment) fragment(activity);
        // 167 expands to a family matching what swapping any digit for the one five away (1 and 6,
        // 7 and 2) and re-sorting gives. That is 112, 117, 126, 266 and 667 besides 167 itself,
        // each filed as single or double by its own digits.
        type(fragment.binding.etBidDigit, "167");
        type(fragment.binding.etPoints, "20");
        click(fragment.binding.actionAddBids);
        assertEquals(Map.of("112", "Double Pana", "117", "Double Pana", "126", "Single Pana", "167", "Single Pana",
                "266", "Double Pana", "667", "Double Pana"), rates(activity));
    }

    @Test
    public void twoDigitBidsOnEveryPanaHoldingBothDigits() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Two Digit(CP,SR)");
        TwoDigitBidFragment fragment = (TwoDigitBidFragment) fragment(activity);
        // digits are written in the game's order (0 last): "21" is refused and wiped on entry
        type(fragment.binding.etBidDigit, "21");
        assertEquals("Bid digit must be a valid cycle pana", String.valueOf(fragment.binding.textInputLayoutBidDigit.getError()));
        assertEquals("", String.valueOf(fragment.binding.etBidDigit.getText()));

        type(fragment.binding.etBidDigit, "12");
        type(fragment.binding.etPoints, "20");
        // 12 picks every pana holding both a 1 and a 2: 112 and 122 as doubles, plus 12 followed
        // by 0 or by each of 3 to 9 as singles, ten panas in all.
        click(fragment.binding.actionAddBids);
        Map<String, String> expected = new HashMap<>(Map.of("112", "Double Pana", "122", "Double Pana"));
        for (String pana : List.of("120", "123", "124", "125", "126", "127", "128", "129")) {
            expected.put(pana, "Single Pana");
        }
        assertEquals(expected, rates(activity));
    }

    @Test
    public void twoDigitRefusesADigitFieldThatIsNotANumber() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Two Digit(CP,SR)");
        TwoDigitBidFragment fragment = (TwoDigitBidFragment) fragment(activity);
        type(fragment.binding.etBidDigit, "1a");
        assertEquals("Bid digit must be a valid cycle pana", String.valueOf(fragment.binding.textInputLayoutBidDigit.getError()));

        // 1a is not a number and got the same cycle pana error, so Add Bids then places nothing.
        type(fragment.binding.etPoints, "20");
        click(fragment.binding.actionAddBids);
        assertTrue(slip(activity).isEmpty());
    }
}
