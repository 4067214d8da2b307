/*
 * Collects UIState values for GetBankListActivity and turns finished requests into dialogs.
 * Success shows its message with a BankNavigationSupplier of kind 0, which closes the activity.
 * Error shows its message. Loading, Idle and LoadingMore cause no UI change.
 */
package app.bank;

import app.callbacks.DialogHelper;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.bank.GetBankListActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BankStateCollector implements FlowCollector {
    public final GetBankListActivity activity;

    public BankStateCollector(GetBankListActivity getBankListActivity) {
        this.activity = getBankListActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UIState uiState = (UIState) obj;
        // Loading is filtered first, so none of the branches below see it.
        if (!(uiState instanceof UIState.Loading)) {
            if (uiState instanceof UIState.Success) {
                DialogHelper.showSuccessDialog(this.activity.getDialogHelper(), ((UIState.Success) uiState).getMessage(), new BankNavigationSupplier(0, this.activity));
            } else if (uiState instanceof UIState.Error) {
                DialogHelper.showErrorDialog(this.activity.getDialogHelper(), ((UIState.Error) uiState).getMessage(), null, null, 509);
            } else if (!Intrinsics.areEqual(uiState, UIState.Idle.INSTANCE)) {
                Intrinsics.areEqual(uiState, UIState.LoadingMore.INSTANCE);
            }
        }
        // emit never suspends and always returns Unit.
        return Unit.INSTANCE;
    }
}
