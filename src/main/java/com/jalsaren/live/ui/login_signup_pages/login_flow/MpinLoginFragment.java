/*
 * Handles MPIN login inside a navigation flow. onCreateView inflates the layout and binds four
 * views. onViewCreated reads the auth token from the navigation arguments and wires the PIN field,
 * button, forgot link and biometric icon. It also collects the view model's UI state and one-off
 * events for as long as the view lives. Submitting launches the login in the view model's scope,
 * and results come back only through those two collectors.
 */
package com.jalsaren.live.ui.login_signup_pages.login_flow;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.r_2;

import app.callbacks.HiltBaseFragment;
import app.ideas.MultiTextWatcher;
import app.login.MpinArgumentsProvider;
import app.login.MpinClickListener;
import app.login.MpinLoginFlowKt;
import app.login.MpinLoginFragmentArgs;
import app.login.MpinStateCollector;
import app.login.MpinViewModel;

import com.chaos.view.PinView;
import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.t_2;

import coroutines.CoroutineBuildersKt;

import f2.Checks;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.FlowKt;

import navargs.NavArgsLazy;

import r2.ViewFinder;

/**
 * Login with the 4-digit MPIN. Four digits submit at once (MultiTextWatcher case 1); the
 * fingerprint button fills in the saved MPIN, and "Forgot MPIN" leads to the reset flow.
 */
public final class MpinLoginFragment extends HiltBaseFragment {
    public t_2 binding;
    /**
     * Read from the navigation arguments in onViewCreated; it is null before that.
     */
    public String authToken;
    public final ViewModelLazy viewModelLazy;
    public final NavArgsLazy navArgs;

    public MpinLoginFragment() {
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MpinViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        // Arguments are resolved lazily, on the first navArgs.getValue in onViewCreated.
        this.navArgs = new NavArgsLazy(11, Reflection.getOrCreateKotlinClass(MpinLoginFragmentArgs.class), new MpinArgumentsProvider(this, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mpin_login, container, false);
        // id tracks the lookup in progress, so the failure report names the first missing view,
        // for example tvForgotMpin if that text view is absent.
        int id = R.id.ivBiometric;
        ImageView biometric = (ImageView) ViewFinder.findChildViewById(view, id);
        if (biometric != null) {
            id = R.id.pinViewMpin;
            PinView pinView = (PinView) ViewFinder.findChildViewById(view, id);
            if (pinView != null) {
                id = R.id.tvForgotMpin;
                MaterialTextView forgotMpin = (MaterialTextView) ViewFinder.findChildViewById(view, id);
                if (forgotMpin != null) {
                    id = R.id.btnLogin;
                    MaterialButton login = (MaterialButton) ViewFinder.findChildViewById(view, id);
                    if (login != null) {
                        // The layout's root must be a ScrollView, or this cast fails.
                        ScrollView root = (ScrollView) view;
                        this.binding = new t_2(root, biometric, pinView, forgotMpin, login, 4);
                        return root;
                    }
                }
            }
        }
        Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example on the back stack. Dropping the binding
        // lets the old views be collected, and the binding must not be read between onDestroyView
        // and the next onCreateView.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.authToken = ((MpinLoginFragmentArgs) this.navArgs.getValue()).authToken;
        // The button stays disabled until four digits are entered.
        ((MaterialButton) this.binding.p).setEnabled(false);
        ((PinView) this.binding.n).requestFocus();
        ((PinView) this.binding.n).addTextChangedListener(new MultiTextWatcher(1, this));
        ((MaterialButton) this.binding.p).setOnClickListener(new MpinClickListener(this, 0));
        ((MaterialTextView) this.binding.o).setOnClickListener(new MpinClickListener(this, 1));
        ((ImageView) this.binding.m).setOnClickListener(new MpinClickListener(this, 2));
        MpinViewModel mpinViewModel = (MpinViewModel) this.viewModelLazy.getValue();
        // Both collectors use the view lifecycle scope, so they stop with the view before binding
        // becomes null. collectLatest cancels the handling of a value when a newer one arrives.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                (Function2) (scope, continuation) -> FlowKt.collectLatest(mpinViewModel.uiState, new MpinStateCollector(this, null), (Continuation) continuation), 3);
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                (Function2) (scope, continuation) -> FlowKt.collectLatest(mpinViewModel.eventFlow, new r_2(this, null, 3), (Continuation) continuation), 3);
    }

    /** The login button: submits the entered MPIN. */
    public final void onPrimaryAction() {
        submitMpin();
    }

    /** Sends the entered MPIN; the result arrives through the view model's state and events. */
    public final void submitMpin() {
        // String.valueOf turns a null text into "null" rather than failing.
        String mpin = String.valueOf(((PinView) this.binding.n).getText());
        MpinViewModel mpinViewModel = (MpinViewModel) this.viewModelLazy.getValue();
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // method must run while it is, as it does from a click.
        Context context = requireContext();
        // The login runs in viewModelScope, so it continues if the view is destroyed mid-request,
        // such as on rotation.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(mpinViewModel), null, null,
                (Function2) (scope, continuation) -> MpinLoginFlowKt.loginWithMpin(mpinViewModel, mpin, context, (Continuation) continuation), 3);
    }
}
