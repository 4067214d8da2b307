/*
 * Collects balance UI states and writes the reported balance into the activity's app bar wallet
 * text. Only UIState.Success changes anything; every other state returns Unit with no effect.
 */
package app.nav;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CustomAppBarBinding;

import com.jalsaren.live.data.model.user_profile.GetUserBalanceData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.components.MainAppBar;
import com.jalsaren.live.ui.landing_screen.NavigationMainActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.flow3.e_2;

public final class BalanceObserver implements e_2 {
    public final NavigationMainActivity activity;

    public BalanceObserver(NavigationMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object a(Object obj, Continuation continuation) {
        UIState uistate = (UIState) obj;
        if (uistate instanceof UIState.Success) {
            GetUserBalanceData data = (GetUserBalanceData) ((UIState.Success) uistate).getData();
            // A Success whose data is null leaves balance null, and String.valueOf then shows the
            // text "null" in the wallet.
            Number balance = data != null ? data.getBalance() : null;
            CustomAppBarBinding binding = this.activity.binding;
            // The activity must assign binding before a Success arrives; otherwise an
            // UninitializedPropertyAccessException naming "binding" is thrown.
            if (binding != null) {
                ((MainAppBar) binding.appBar).setWalletBal(String.valueOf(balance));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
