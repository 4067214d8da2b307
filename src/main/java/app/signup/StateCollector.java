/*
 * Reacts to each request state emitted for the mobile-number screen by toggling a button in its
 * binding and reporting errors.
 */
package app.signup;

import kotlin.coroutines.Continuation;
import app.callbacks.DialogHelper;
import kotlinx.coroutines.flow.FlowCollector;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.t_2;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mobile.RegisterMobileFragment;

import kotlin.Unit;

public final class StateCollector implements FlowCollector {
	public final RegisterMobileFragment fragment;
	
	public StateCollector(RegisterMobileFragment registerMobileFragment) {
		this.fragment = registerMobileFragment;
	}
	
	@Override
	public final Object emit(Object obj, Continuation continuation) {
		UIState uiState = (UIState) obj;
		RegisterMobileFragment registerMobileFragment = this.fragment;
		t_2 authBinding = registerMobileFragment.binding;
		authBinding.getClass();
		MaterialButton materialButton = (MaterialButton) authBinding.p;
		boolean z = uiState instanceof UIState.Loading;
		materialButton.setEnabled(!z);
		if (!z && (uiState instanceof UIState.Error)) {
			DialogHelper.showErrorDialog$default(registerMobileFragment.getDialogManager(),
					((UIState.Error) uiState).getMessage(), null, null, 509);
		}
		return Unit.INSTANCE;
	}
}
