/*
 * Writes the user's balance into the wallet header of StarlineDashboardActivity each time a
 * Success state arrives; every other state is ignored.
 */
package app.starline;

import kotlin.jvm.internal.Intrinsics;

import com.jalsaren.live.data.model.user_profile.GetUserBalanceData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.game.activity.starline.StarlineDashboardActivity;

import databinding.StarlineDashboardBinding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.flow3.e_2;

public final  class DashboardBalanceCollector implements e_2 {

    public final StarlineDashboardActivity activity;
    public DashboardBalanceCollector(StarlineDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object a(Object value, Continuation continuation) {
        UIState state = (UIState)value;
        if (state instanceof UIState.Success) {
            GetUserBalanceData balanceData = (GetUserBalanceData)((UIState.Success)state).getData();
            // With null data the balance is null, and StringBuilder.append writes the text "null",
            // so the header shows that word instead of a number.
            Number balance = balanceData != null ? balanceData.getBalance() : null;
            StarlineDashboardBinding binding = this.activity.binding;
            // Reading binding before the activity assigns it throws
            // UninitializedPropertyAccessException rather than skipping the update.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Not reached: the call above always throws.
                throw null;
            }

            StringBuilder sb = new StringBuilder();
            sb.append(balance);
            binding.walletHeader.setWalletBal(sb.toString());
        }

        return Unit.INSTANCE;
    }
}
