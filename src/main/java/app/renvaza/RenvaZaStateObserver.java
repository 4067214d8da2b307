/*
 * Reacts to the activity's UI states. On Success it starts LoginSignUpActivity with a fixed flag
 * set, and on Error it shows an error dialog with the state's message. Loading and any other state
 * cause no UI change.
 */
package app.renvaza;

import app.callbacks.DialogHelper;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.change_mpin.RenvaZaActivity;
import com.jalsaren.live.ui.login_signup_pages.login_signup.LoginSignUpActivity;

import kotlin.Unit;

public final class RenvaZaStateObserver implements FlowCollector {

    // Activity whose UI reacts to the emitted states
    public final RenvaZaActivity activity;

    public RenvaZaStateObserver(RenvaZaActivity renvaZaActivity) {
        this.activity = renvaZaActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        final UIState state = (UIState) value;
        boolean z2 = state instanceof UIState.Success;

        if (z2) {
            // MPIN changed -> go to login screen
            Intent flags = new Intent(activity, LoginSignUpActivity.class);

            // setFlags replaces any flags already on the intent with this exact value.
            flags.setFlags(268468224);

            activity.startActivity(flags);
        } else if (!(state instanceof UIState.Loading) && (!(state instanceof UIState.Success) && (state instanceof UIState.Error))) {
            // Show error message dialog
            DialogHelper.showErrorDialog(activity.getDialogHost(), ((UIState.Error) state).getMessage(), null, null, 509);
        }
        return Unit.INSTANCE;
    }
}
