package com.jalsaren.live.ui.game.activity;

import static com.jalsaren.live.GameBidTestSupport.click;
import static com.jalsaren.live.GameBidTestSupport.digits;
import static com.jalsaren.live.GameBidTestSupport.fragment;
import static com.jalsaren.live.GameBidTestSupport.open;
import static com.jalsaren.live.GameBidTestSupport.type;
import static org.junit.Assert.assertEquals;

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

/** J26 and J27: a motor number expands to every pana made of its digits. */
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
        type(fragment.binding.motorInput, "1234");
        type(fragment.binding.pointsInput, "20");
        click(fragment.binding.submitButton);
        assertEquals(Set.of("123", "124", "134", "234"), new HashSet<>(digits(activity)));
    }
}
