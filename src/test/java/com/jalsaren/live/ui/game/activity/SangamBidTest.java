/*
 * Places the three sangam bids against a class-wide BackendServer, with a fresh sign-in per test.
 * Each bid joins an open part and a close part into one slip digit written as open-close. Each
 * test fills the screen's bound fields, submits, and checks both the single slip digit and that
 * its rate id belongs to the expected rate. Half Sangam A and B are opened by titles carrying a
 * trailing space, while rateId takes the rate name without it.
 */
package com.jalsaren.live.ui.game.activity;

import static com.jalsaren.live.GameBidTestSupport.click;
import static com.jalsaren.live.GameBidTestSupport.digits;
import static com.jalsaren.live.GameBidTestSupport.fragment;
import static com.jalsaren.live.GameBidTestSupport.open;
import static com.jalsaren.live.GameBidTestSupport.rateId;
import static com.jalsaren.live.GameBidTestSupport.rateIds;
import static com.jalsaren.live.GameBidTestSupport.type;
import static org.junit.Assert.assertEquals;

import app.bid.ui.BidFragment;
import app.bid.ui.FullSangamFragment;
import app.bid.ui.PlaceBidFragment;

import backend.BackendServer;

import com.jalsaren.live.GameBidTestSupport;

import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sangams join an open and a close part as "open-close". */
@RunWith(RobolectricTestRunner.class)
public class SangamBidTest {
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
    public void halfSangamAJoinsAValidOpenPanaAndACloseDigit() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Half Sangam A ");
        BidFragment fragment = (BidFragment) fragment(activity);
        // an invalid pana is wiped as soon as its third digit is in
        type(fragment.binding.openPanaInput, "182");
        assertEquals("Bid digits must be a valid open pana", String.valueOf(fragment.binding.openPanaLayout.getError()));
        assertEquals("", String.valueOf(fragment.binding.openPanaInput.getText()));

        // 128, with its digits ascending, passes where 182 failed; with close digit 5 it becomes
        // the single slip digit 128-5.
        type(fragment.binding.openPanaInput, "128");
        type(fragment.binding.closeDigitInput, "5");
        type(fragment.binding.pointsInput, "20");
        click(fragment.binding.submitButton);
        assertEquals(List.of("128-5"), digits(activity));
        assertEquals(Set.of(rateId(server, "game", "Half Sangam A")), rateIds(activity));
    }

    @Test
    public void halfSangamBJoinsAnOpenDigitAndAValidClosePana() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Half Sangam B ");
        PlaceBidFragment fragment = (PlaceBidFragment) fragment(activity);
        // Here the open part is one digit and the close part is a pana, so the slip digit reads
        // 5-370, the reverse of Half Sangam A's shape, with 0 after 7 in the game's order.
        type(fragment.binding.openDigitInput, "5");
        type(fragment.binding.closePanaInput, "370");
        type(fragment.binding.pointsInput, "20");
        click(fragment.binding.submitButton);
        assertEquals(List.of("5-370"), digits(activity));
        assertEquals(Set.of(rateId(server, "game", "Half Sangam B")), rateIds(activity));
    }

    @Test
    public void fullSangamJoinsTwoValidPanas() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Full Sangam");
        FullSangamFragment fragment = (FullSangamFragment) fragment(activity);
        type(fragment.binding.etOpenPana, "128");
        // 307 puts 0 before 7, which the game's order refuses, so the close pana field is cleared;
        // 370 is the accepted form.
        type(fragment.binding.etClosePana, "307");
        assertEquals("Bid digits must be a valid close pana", String.valueOf(fragment.binding.textInputLayoutetClosePana.getError()));
        assertEquals("", String.valueOf(fragment.binding.etClosePana.getText()));

        type(fragment.binding.etClosePana, "370");
        type(fragment.binding.etPoints, "20");
        click(fragment.binding.actionAddBids);
        assertEquals(List.of("128-370"), digits(activity));
        // The rate checked is the one named Full Sangam Digits, not the game's own title.
        assertEquals(Set.of(rateId(server, "game", "Full Sangam Digits")), rateIds(activity));
    }
}
