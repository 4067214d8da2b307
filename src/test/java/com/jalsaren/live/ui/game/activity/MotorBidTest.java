/*
 * Drives the Sp Motor and Dp Motor bid screens inside GameContainerActivity against a
 * BackendServer started once for the class, with a fresh sign-in before each test. Each test opens
 * the game from the "game" market, types into the screen's bound fields, presses submit and reads
 * the slip back through digits and rateIds. A motor of unique digits expands on submit to every
 * pana built from those digits, all filed under one rate. An invalid motor or invalid points
 * leaves the slip empty.
 */
package com.jalsaren.live.ui.game.activity;

import static com.jalsaren.live.GameBidTestSupport.click;
import static com.jalsaren.live.GameBidTestSupport.digits;
import static com.jalsaren.live.GameBidTestSupport.done;
import static com.jalsaren.live.GameBidTestSupport.fragment;
import static com.jalsaren.live.GameBidTestSupport.open;
import static com.jalsaren.live.GameBidTestSupport.rateId;
import static com.jalsaren.live.GameBidTestSupport.rateIds;
import static com.jalsaren.live.GameBidTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bid2.BidEntryFragment;
import app.bid2.BidFragment3;

import backend.BackendServer;

import com.jalsaren.live.GameBidTestSupport;

import java.util.HashSet;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A motor number expands to every pana made of its digits. */
@RunWith(RobolectricTestRunner.class)
public class MotorBidTest {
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
    public void spMotorPutsEverySinglePanaOfItsDigitsOnTheSlip() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Sp Motor");
        BidFragment3 fragment = (BidFragment3) fragment(activity);
        // 1234 has C(4,3) = 4 ways to pick three distinct digits, each written in ascending order:
        // 123, 124, 134 and 234, all expected under Single Pana.
        type(fragment.binding.motorInput, "1234");
        type(fragment.binding.pointsInput, "20");
        click(fragment.binding.submitButton);
        assertEquals(Set.of("123", "124", "134", "234"), new HashSet<>(digits(activity)));
        assertEquals(Set.of(rateId(server, "game", "Single Pana")), rateIds(activity));
    }

    @Test
    public void dpMotorPutsEveryDoublePanaOfItsDigitsOnTheSlip() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Dp Motor");
        BidEntryFragment fragment = (BidEntryFragment) fragment(activity);
        // Each double pana repeats one of the four digits and adds one of the other three, so 4 ×
        // 3 = 12 panas from 112 to 344, all expected under the Double Pana rate.
        type(fragment.binding.panaInput, "1234");
        type(fragment.binding.pointsInput, "20");
        click(fragment.binding.submitButton);
        assertEquals(Set.of("112", "113", "114", "122", "133", "144", "223", "224", "233", "244", "334", "344"),
                new HashSet<>(digits(activity)));
        assertEquals(Set.of(rateId(server, "game", "Double Pana")), rateIds(activity));
    }

    @Test
    public void motorNumberAndPointsAreCheckedBeforeAnyBid() {
        GameContainerActivity activity = open(GameBidTestSupport.market(server, "game"), "game", "Sp Motor");
        BidFragment3 fragment = (BidFragment3) fragment(activity);
        type(fragment.binding.pointsInput, "20");
        // The points of 20 lie inside the allowed range checked below, so the disabled submit
        // button here follows from the repeated 1 in 1123.
        type(fragment.binding.motorInput, "1123");
        assertFalse(fragment.binding.submitButton.isEnabled());
        // Each check is triggered by done on the points field and read from the layout's error:
        // 1123 fails on its repeated 1, and 123 fails on having fewer than 4 digits.
        done(fragment.binding.pointsInput);
        assertEquals("Digits must be unique", String.valueOf(fragment.binding.motorInputLayout.getError()));
        type(fragment.binding.motorInput, "123");
        done(fragment.binding.pointsInput);
        assertEquals("Minimum 4 digits required", String.valueOf(fragment.binding.motorInputLayout.getError()));
        type(fragment.binding.motorInput, "1234");
        // With a valid motor, points must lie between 10 and 10000 inclusive, so 9 and 10001 each
        // set the points layout error.
        type(fragment.binding.pointsInput, "9");
        done(fragment.binding.pointsInput);
        assertEquals("Points must be greater than or equal to 10", String.valueOf(fragment.binding.pointsInputLayout.getError()));
        type(fragment.binding.pointsInput, "10001");
        done(fragment.binding.pointsInput);
        assertEquals("Points must be smaller than or equal to 10000", String.valueOf(fragment.binding.pointsInputLayout.getError()));
        // None of the refused entries reached the slip.
        assertTrue(digits(activity).isEmpty());
    }
}
