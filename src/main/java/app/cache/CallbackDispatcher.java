/*
 * Dispatches callbacks from several listener interfaces to one stored target, with kind, fixed at
 * construction, choosing which cast and action each method performs. Activity results refresh a
 * fund or bank screen or start a payment status check, d reloads one of several list screens, i
 * reacts to a token task, and the other two methods hand the call straight to target. Kind and
 * target must agree, because each branch casts target to one specific type.
 */
package app.cache;

import android.util.Log;

import androidx.activity.result.ActivityResult;

import androidx.lifecycle.v0_2;

import app.addfund.support.PaymentStatusCheckCoroutine;
import app.addfund.support.PaymentViewModel;
import app.bidhistory.BidHistoryViewModel;
import app.deposit.history.DepositHistoryViewModel;
import app.history.withdraw.WithdrawHistoryViewModel;
import app.nav.AuthViewModel;
import app.nav.FcmTokenUpdater;
import app.passbook.PassbookViewModel;

import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;
import com.jalsaren.live.ui.activity.bank.BankDetailActivity;
import com.jalsaren.live.ui.activity.bank.GetBankListActivity;
import com.jalsaren.live.ui.activity.history.bid_history.BidHistoryActivity;
import com.jalsaren.live.ui.activity.history.deposit.DepositHistoryActivity;
import com.jalsaren.live.ui.activity.history.result.ResultHistoryActivity;
import com.jalsaren.live.ui.activity.history.withdraw.WithdrawHistoryActivity;
import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.home_screen.HomeScreenFragment;
import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.passbook.PassbookTabFragment;
import com.jalsaren.live.ui.splash.SplashActivity;

import java.util.HashMap;
import java.util.function.Consumer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

import l9.e_2;

import lg.h;

import app.readonly.s_2;

import mh.b0_2;

import okhttp3.Call;
import okhttp3.EventListener;

import u4.j_2;

/**
 * Shared callback implementation; {@code kind} selects which behaviour each method runs.
 */
public final class CallbackDispatcher implements l9.a_2, e_2, EventListener.Factory, d.b_2, j_2 {
    /**
     * Selects the branch in every switch; a value that matches no case falls to that method's
     * default branch.
     */
    public final int kind;
    /**
     * The object every branch acts on; its runtime type must be the one the chosen branch casts
     * to, or the cast throws ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 19 handles the result for AddFundNewActivity and any other kind for BankDetailActivity;
     * the result's contents are never read, only checked against null.
     */
    @Override
    public void a(Object result) {
        int currentKind = kind;
        Object targetObj = target;

        switch (currentKind) {
            case 19: {
                AddFundNewActivity activity = (AddFundNewActivity) targetObj;
                ActivityResult res = (ActivityResult) result;
                int requestCode = AddFundNewActivity.H;
                // getClass() throws NullPointerException when result is null, so a null result
                // stops here.
                res.getClass();

                // The flag is cleared before refreshing, so only the first result after it was set
                // triggers a refresh; while it is set, no payment status check runs.
                if (activity.refreshOnReturn) {
                    activity.refreshOnReturn = false;
                    activity.getViewModel().refresh();
                } else {
                    String orderId = activity.pendingTransaction;
                    // With a pending order id such as "A1", a PaymentStatusCheckCoroutine for the
                    // payment view model and "A1" is passed to b0_2.n along with v0_2.g(vm); with
                    // no pending id, nothing happens.
                    if (orderId != null) {
                        h[] paramMap = {new h("orderId", orderId)};
                        s_2.R(new HashMap<>(s_2.P(1)), paramMap);

                        PaymentViewModel vm = (PaymentViewModel) activity.paymentViewModel.getValue();
                        b0_2.n(v0_2.g(vm), null, null, 
                            new PaymentStatusCheckCoroutine(vm, orderId, null), 3);
                    }
                }
                break;
            }

            default: {
                BankDetailActivity activity = (BankDetailActivity) targetObj;
                ActivityResult res = (ActivityResult) result;
                int requestCode = BankDetailActivity.B;
                res.getClass();

                // Bank screens refresh only when flagged; otherwise the result is ignored.
                if (activity.refreshOnReturn) {
                    activity.refreshOnReturn = false;
                    activity.getViewModel().refresh();
                }
                break;
            }
        }
    }

    /**
     * Returns the same target listener for every call, ignoring the call argument.
     */
    @Override
    public EventListener create(Call call) {
        return (EventListener) target;
    }

    /**
     * Reloads the screen's data for kinds 20 and 24 to 28; any other kind is treated as a withdraw
     * history screen.
     */
    @Override
    public void d() {
        int currentKind = kind;
        Object viewModel = target;

        switch (currentKind) {
            case 20:
                ((HomeScreenFragment) viewModel).refreshData();
                break;

            case 24: {
                GetBankListActivity activity = (GetBankListActivity) viewModel;
                int code = GetBankListActivity.y;
                activity.getViewModel().loadBanks();
                break;
            }

            case 25:
                PassbookViewModel.fetchPassbook(((PassbookTabFragment) viewModel).getViewModel(), null, 2);
                break;

            case 26: {
                BidHistoryActivity activity = (BidHistoryActivity) viewModel;
                int code = BidHistoryActivity.A;
                // Passes the selectedFilter currently stored on the activity, so the reload uses
                // that filter; 58 is passed through as given.
                BidHistoryViewModel.fetchBidHistory(activity.getViewModel(), null, activity.selectedFilter, null, null, null, 58);
                break;
            }

            case 27: {
                DepositHistoryActivity activity = (DepositHistoryActivity) viewModel;
                int code = DepositHistoryActivity.z;
                DepositHistoryViewModel.fetchDepositHistory(activity.getViewModel(), null, 2);
                break;
            }

            case 28: {
                ResultHistoryActivity activity = (ResultHistoryActivity) viewModel;
                int code = ResultHistoryActivity.C;
                // Reuses the date range stored on the activity, passing true as the third
                // argument.
                activity.getViewModel().loadResults(activity.fromDate, activity.toDate, true);
                break;
            }

            default: {
                WithdrawHistoryActivity activity = (WithdrawHistoryActivity) viewModel;
                int code = WithdrawHistoryActivity.z;
                WithdrawHistoryViewModel.fetch(activity.getViewModel(), null, 2);
                break;
            }
        }
    }

    /**
     * Kind 10 routes the task to AuthViewModel and any other kind to SplashActivity.
     */
    @Override
    public void i(l9.h task) {
        int currentKind = kind;
        Object targetObj = target;

        switch (currentKind) {
            case 10: {
                AuthViewModel viewModel = (AuthViewModel) targetObj;
                task.getClass();
                if (task.h()) {
                    Ref.ObjectRef tokenWrapper = new Ref.ObjectRef();
                    String tokenResult = (String) task.f();
                    // A null task value becomes an empty string, so the holder handed to
                    // FcmTokenUpdater always holds a String.
                    if (tokenResult == null) tokenResult = "";
                    tokenWrapper.element = tokenResult;

                    Log.e("FirebaseMessageService", "FCM token received");
                    b0_2.n(v0_2.g(viewModel), null, null, (scope, continuation) -> new FcmTokenUpdater(tokenWrapper, viewModel).run((Continuation) continuation), 3);
                } else {
                    Log.w("FirebaseMessageService", "Fetching FCM token failed", task.e());
                }
                break;
            }

            default: {
                SplashActivity activity = (SplashActivity) targetObj;
                int code = SplashActivity.A;
                task.getClass();
                // The splash screen proceeds either way; only the log message depends on task.h().
                if (task.h()) {
                    Log.e("FirebaseToken", "FCM token received");
                    activity.proceed();
                } else {
                    Log.w("FirebaseToken", "Fetching FCM token failed", task.e());
                    activity.proceed();
                }
                break;
            }
        }
    }

    /**
     * Forwards each item to target as a Consumer.
     */
    @Override
    public void j(Object item) {
        ((Consumer) target).accept(item);
    }
}
