/*
 * Mirrors each UIState passed to a onto DaldeNorMobileFragment's binding. The MaterialButton at
 * binding.p follows the Loading state, and an Error state also raises an alert dialog that shows
 * the error's message.
 */
package app.daldenor;

import app.callbacks.DialogHelper;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.t_2;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_mobile.DaldeNorMobileFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.flow3.e_2;

public final  class DaldeNorStateCollector implements e_2 {
    public final DaldeNorMobileFragment fragment;

    public DaldeNorStateCollector(DaldeNorMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object a(Object value, Continuation continuation) {
        UIState state = (UIState)value;
        t_2 binding = this.fragment.binding;
        // The button stays disabled while a request is running
        ((MaterialButton) binding.p).setEnabled(!(state instanceof UIState.Loading));
        if (state instanceof UIState.Error) {
            // Any state other than Loading leaves the button enabled, Error included, so the user
            // can press it again after the dialog is dismissed.
            DialogHelper.showAlertDialog(this.fragment.getHostContext(), ((UIState.Error)state).getMessage(), null, null, 509);
        }

        return Unit.INSTANCE;
    }
}
