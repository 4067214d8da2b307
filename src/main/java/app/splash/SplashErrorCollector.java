/*
 * Shows an error dialog with the message of each Error emission and does nothing for any other
 * state, including Loading and Success.
 */
package app.splash;

import app.callbacks.DialogHelper;

import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SplashErrorCollector implements FlowCollector {
    public final SplashActivity activity;

    public SplashErrorCollector(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        UIState state = (UIState) obj;
        if (!(state instanceof UIState.Loading) && (state instanceof UIState.Error)) {
            // The dialog gets a null action and the same final argument, 509, that
            // DeviceStateCollector passes for its error dialog.
            DialogHelper.showErrorDialog(this.activity.getDialogHelper(), ((UIState.Error) state).getMessage(), null, null, 509);
        }
        return Unit.INSTANCE;
    }
}
