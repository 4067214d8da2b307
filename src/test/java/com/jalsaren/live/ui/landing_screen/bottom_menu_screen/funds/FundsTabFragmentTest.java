/*
 * The test logs a wallet in through WalletTestSupport, opens NavigationMainActivity and switches
 * the bottom navigation to the Funds tab. It then clicks each card in turn and checks the class of
 * the activity it starts. cards and screens are parallel arrays: the card at index i must start
 * the screen at the same index.
 */
package com.jalsaren.live.ui.landing_screen.bottom_menu_screen.funds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import backend.BackendServer;

import com.cworld.live.R;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.WalletTestSupport;
import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;
import com.jalsaren.live.ui.activity.bank.BankDetailActivity;
import com.jalsaren.live.ui.activity.bank.GetBankListActivity;
import com.jalsaren.live.ui.activity.history.deposit.DepositHistoryActivity;
import com.jalsaren.live.ui.activity.history.withdraw.WithdrawHistoryActivity;
import com.jalsaren.live.ui.activity.withdraw.WithdrawFundActivity;
import com.jalsaren.live.ui.landing_screen.NavigationMainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Funds tab of the main screen opens the six wallet screens from its cards. */
@RunWith(RobolectricTestRunner.class)
public class FundsTabFragmentTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void eachCardOpensItsScreen() throws Exception {
        WalletTestSupport.logIn(server, "9876500201");
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.fundsTabFragment);
        // The tab's views exist only after its fragment is attached, so the test waits for the
        // first card before clicking.
        AppTestSupport.idleUntil(() -> main.findViewById(R.id.cvAddFund) != null);
        // Drops whatever opening the main screen started, so the first awaitNextStarted returns
        // the first card's intent.
        shadowOf(main).clearNextStartedActivities();
        // Adding a card needs its screen class at the same index in screens, or every later pair
        // is checked against the wrong class.
        int[] cards = {R.id.cvAddFund, R.id.cvWithdrawFund, R.id.card_bank, R.id.card_get_bank, R.id.cvDepositHistory, R.id.cvWithdrawHistory};
        Class<?>[] screens = {AddFundNewActivity.class, WithdrawFundActivity.class, BankDetailActivity.class,
                GetBankListActivity.class, DepositHistoryActivity.class, WithdrawHistoryActivity.class};
        for (int i = 0; i < cards.length; i++) {
            // Each card is clicked and checked before the next, so each started intent is matched
            // to the card that caused it.
            main.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), AppTestSupport.awaitNextStarted(main).getComponent().getClassName());
        }
    }
}
