/*
 * Receives balance states from a flow and, when one succeeds, stores the balance text in the
 * activity's walletBalance field and shows it in the app bar and the rupee amount view. Loading,
 * error and idle states change nothing, and emit always returns Unit. The activity's binding must
 * be set before the first success arrives.
 */
package app.withdraw;

import app.binding.WithdrawBinding;

import com.jalsaren.live.data.model.user_profile.GetUserBalanceData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.withdraw.WithdrawFundActivity;
import com.jalsaren.live.ui.components.CustomAppBar;
import com.jalsaren.live.ui.components.RupeeAmountView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class BalanceCollector implements FlowCollector {
    public final WithdrawFundActivity activity;

    public BalanceCollector(WithdrawFundActivity withdrawFundActivity) {
        this.activity = withdrawFundActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        UIState uIState = (UIState) obj;
        if (uIState instanceof UIState.Success) {
            GetUserBalanceData getUserBalanceData = (GetUserBalanceData) ((UIState.Success) uIState).getData();
            // Null data or a null balance both give null here, which falls back to "0" below; a
            // balance of 250.5 is shown as "250.5".
            Number balance = getUserBalanceData != null ? getUserBalanceData.getBalance() : null;
            String string = balance != null ? balance.toString() : null;
            if (string == null) {
                string = "0";
            }
            WithdrawFundActivity withdrawFundActivity = this.activity;
            // walletBalance is set first because both views below read it back from the activity
            // rather than using the local string.
            withdrawFundActivity.walletBalance = string;
            WithdrawBinding withdrawBinding = withdrawFundActivity.binding;
            // An unset binding throws UninitializedPropertyAccessException, so a success that
            // arrives before the layout is bound stops collection.
            if (withdrawBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CustomAppBar) withdrawBinding.appBar).setWalletBal(withdrawFundActivity.walletBalance);
            WithdrawBinding withdrawBinding2 = withdrawFundActivity.binding;
            if (withdrawBinding2 != null) {
                ((RupeeAmountView) withdrawBinding2.rupeeAmountView).setAmount(withdrawFundActivity.walletBalance);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
