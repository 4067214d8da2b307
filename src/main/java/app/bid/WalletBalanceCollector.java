/*
 * Handles balance updates from a flow. On UIState.Success it writes the balance into the app bar's
 * wallet label, then refreshes the activity's game types from the view model's current list. Every
 * other state is ignored.
 */
package app.bid;

import app.binding.CustomAppBarBinding;

import com.jalsaren.live.data.model.user_profile.GetUserBalanceData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.components.GameAppBar;
import com.jalsaren.live.ui.game.activity.GameContainerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class WalletBalanceCollector implements FlowCollector {

    public final GameContainerActivity activity;

    public WalletBalanceCollector(GameContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UIState it = (UIState) obj;
        if (it instanceof UIState.Success) {

            CustomAppBarBinding customAppBarBinding = this.activity.binding;
            if (customAppBarBinding == null) {
                // This helper always throws, as Kotlin does for an unset lateinit binding; the
                // throw null after it only satisfies the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // When the success data is null, the wallet label receives the text null, since
            // String.valueOf turns a null reference into that word.
            GetUserBalanceData data = (GetUserBalanceData) ((UIState.Success) it).getData();
            ((GameAppBar) customAppBarBinding.appBar).setWalletBal(String.valueOf(data != null ? data.getBalance() : null));
            GameContainerActivity.updateGameTypes(this.activity, (List) this.activity.getViewModel().gameTypes.getValue());
        }
        return Unit.INSTANCE;
    }
}
