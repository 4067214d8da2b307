/*
 * Receives balance states and, on success, shows the user's balance in the app bar wallet and in
 * the balance view of the add-fund screen. Loading and error states leave the screen untouched.
 */
package app.addfund.support;

import com.jalsaren.live.data.model.user_profile.GetUserBalanceData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;
import com.jalsaren.live.ui.components.CustomAppBar;
import com.jalsaren.live.ui.components.RupeeAmountView;

import bindings.AddFundBinding;

public final class AddFundBalanceCollector implements ph.e_2 {
    public final AddFundNewActivity activity;

    public AddFundBalanceCollector(AddFundNewActivity addFundNewActivity) {
        this.activity = addFundNewActivity;
    }

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        UIState state = (UIState) obj;
        if (state instanceof UIState.Success) {
            GetUserBalanceData getUserBalanceData = (GetUserBalanceData) ((UIState.Success) state).getData();
            Number balance;
            String amount;
            // If there is no data, no balance or a null string, the text falls back to "0", so the
            // views never receive null. A Double balance of 250.5 is shown as "250.5".
            if (getUserBalanceData == null || (balance = getUserBalanceData.getBalance()) == null || (amount = balance.toString()) == null) {
                amount = "0";
            }
            AddFundNewActivity addFundNewActivity = this.activity;
            AddFundBinding binding = addFundNewActivity.binding;
            // binding is read again before the second view. Either read throws the
            // uninitialized-property exception if the activity has not set binding yet.
            if (binding != null) {
                ((CustomAppBar) binding.appBar).setWalletBal(amount);
                AddFundBinding amountBinding = addFundNewActivity.binding;
                if (amountBinding != null) {
                    ((RupeeAmountView) amountBinding.balanceView).setAmount(amount);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
