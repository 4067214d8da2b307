/*
 * Fills the bid slip for Odd Even on a main market, checks its count, total and remaining balance,
 * then submits it and reads the wallet back from the server. In one test the slip fits the balance
 * and is debited. In the other it exceeds the balance and is refused with no debit.
 */
package com.jalsaren.live.ui.game.activity;

import static com.jalsaren.live.MarketsTestSupport.texts;
import static com.jalsaren.live.MarketsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import backend.BackendServer;

import com.cworld.live.R;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.MarketsTestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The bid slip collects a game's bids, shows count, total and what remains, and submits them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class GameContainerActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Odd Even on a running main market: the five even digits at these points each go on the slip. */
    private GameContainerActivity slipWithEvenDigits(String phone, int balance, int points) {
        // Sets the backend time to 12:00, so Afternoon Gold is running when bids are placed.
        MarketsTestSupport.setTime(server, 12, 0);
        String token = MarketsTestSupport.logIn(server, phone, balance);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameContainerActivity.class)
                .putExtra("gameType", "game").putExtra("gameName", "Odd Even")
                .putExtra("Market", MarketsTestSupport.market(server, token, "game", "Afternoon Gold"));
        GameContainerActivity activity = Robolectric.buildActivity(GameContainerActivity.class, intent).setup().get();
        // Waits for the game's checkbox, the balance text in the form ₹ 500.0 and a non-empty
        // getLanriLia list before touching the checkbox, so the bids are added to loaded state.
        waitFor(() -> activity.findViewById(R.id.cbEvenDigits) != null
                && ((TextView) activity.findViewById(R.id.balanceAmount)).getText().toString().equals("\u20b9 " + balance + ".0")
                && !activity.getViewModel().getLanriLia().isEmpty());
        ((CheckBox) activity.findViewById(R.id.cbEvenDigits)).setChecked(true);
        ((TextView) activity.findViewById(R.id.etPoints)).setText(String.valueOf(points));
        activity.findViewById(R.id.actionAddBids).performClick();
        // The even digits 0, 2, 4, 6 and 8 make five bids.
        waitFor(() -> ((TextView) activity.findViewById(R.id.bidCount)).getText().toString().equals("5"));
        return activity;
    }

    @Test
    public void submittedSlipIsDebitedFromTheWallet() {
        GameContainerActivity activity = slipWithEvenDigits("9876500401", 500, 20);
        // Five bids at 20 give 5 x 20 = 100, and 500 - 100 leaves 400.0.
        assertEquals("\u20b9 100", ((TextView) activity.findViewById(R.id.totalAmount)).getText().toString());
        assertEquals("\u20b9 400.0", ((TextView) activity.findViewById(R.id.remainingAmount)).getText().toString());
        activity.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Bids placed successfully"));
        // The server's balance drops by the same 100.
        assertEquals(400, server.balanceOf("9876500401"), 0);
        // The success dialog's OK finishes the game screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        waitFor(activity::isFinishing);
    }

    @Test
    public void slipBeyondTheBalanceIsRefusedAndNothingIsDebited() {
        GameContainerActivity activity = slipWithEvenDigits("9876500402", 100, 30);
        // Five bids at 30 total 150, so 100 - 150 shows -50.0 before submitting.
        assertEquals("\u20b9 -50.0", ((TextView) activity.findViewById(R.id.remainingAmount)).getText().toString());
        activity.findViewById(R.id.btnSubmit).performClick();
        // The refusal dialog's text is matched by its prefix only, so whatever follows
        // Insufficient balance is not checked.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Insufficient balance")));
        // The refused slip leaves the server balance at 100.
        assertEquals(100, server.balanceOf("9876500402"), 0);
    }
}
