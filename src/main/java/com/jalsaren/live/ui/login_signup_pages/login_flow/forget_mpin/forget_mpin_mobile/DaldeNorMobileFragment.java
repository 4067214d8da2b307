/*
 * Takes the registered mobile number for the forgot-MPIN flow and starts the OTP request for it.
 * onCreateView builds the binding from three required views. onViewCreated limits the input
 * length, wires the send button and starts two collectors on the view lifecycle scope: one for the
 * view model's state and one for its ticks. submitMobileNumber checks the trimmed number and, only
 * when it passes, launches ForgotMpinSendOtpCall in the view model scope with the fixed "+91"
 * code. The binding exists only between onCreateView and onDestroyView.
 */
package com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_mobile;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.r_2;

import app.callbacks.DialogHelper;
import app.callbacks.DispatchingClickListener;
import app.callbacks.HiltBaseFragment;
import app.daldenor.DaldeNorStateCollector;
import app.daldenor.ForgotMpinSendOtpCall;
import app.daldenor.OpenViewModel;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.t_2;

import coroutines.CoroutineBuildersKt;

import f2.Checks;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.FlowKt;

import r2.ViewFinder;

/**
 * First step of "Forgot MPIN": the registered mobile number, to which an OTP is sent.
 */
public final class DaldeNorMobileFragment extends HiltBaseFragment {
    /**
     * Set in onCreateView and reset to null in onDestroyView, so it is null outside the view's
     * lifetime.
     */
    public t_2 binding;
    public final ViewModelLazy viewModel;

    public DaldeNorMobileFragment() {
        // The view model is resolved on the first getValue() from this fragment's own
        // ViewModelStore, so one instance outlives each recreated view while the fragment lives.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OpenViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forget_mpin_mobile, container, false);
        // id is reassigned before each lookup, so when a view is missing the failure message below
        // names exactly that view.
        int id = R.id.etMobileNumber;
        EditText mobileNumber = (EditText) ViewFinder.findChildViewById(view, id);
        if (mobileNumber != null) {
            id = R.id.layoutLoginHeader;
            View header = ViewFinder.findChildViewById(view, id);
            if (header != null) {
                id = R.id.btnSendOtp;
                MaterialButton sendOtp = (MaterialButton) ViewFinder.findChildViewById(view, id);
                if (sendOtp != null) {
                    ScrollView root = (ScrollView) view;
                    this.binding = new t_2(root, mobileNumber, header, sendOtp, 5);
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null; id still holds that view's ID,
        // e.g. a layout without btnSendOtp reports btnSendOtp.
        Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so a fragment kept on the back stack does not hold the
        // destroyed view hierarchy.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((EditText) this.binding.n).setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        ((MaterialButton) this.binding.p).setOnClickListener(new DispatchingClickListener(13, this));
        OpenViewModel openViewModel = (OpenViewModel) this.viewModel.getValue();
        // Both collectors run in the view lifecycle scope, so they are cancelled with the view and
        // started again by the next onViewCreated.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                (Function2) (scope, continuation) -> openViewModel.state.collect(new DaldeNorStateCollector(this), (Continuation) continuation), 3);
        // collectLatest cancels the handling of a tick still in progress when a newer tick
        // arrives.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                (Function2) (scope, continuation) -> FlowKt.collectLatest(openViewModel.ticks, new r_2(this, null, 4), (Continuation) continuation), 3);
    }

    /** The dialog helper the state collector reports errors with. */
    public final DialogHelper getHostContext() {
        return getDialogManager();
    }

    /**
     * Checks the number as the sign-up screen does (10 digits, starting with 6 to 9) and asks for
     * the forgot-MPIN OTP.
     */
    public final void submitMobileNumber() {
        // Trimming comes before both checks, so surrounding spaces never count toward the ten
        // characters.
        String mobile = ((EditText) this.binding.n).getText().toString().trim();
        // Length is checked first; the pattern below then also rejects non-digits, so "98765abcde"
        // gets the start-digit message rather than the length one, and "5876543210" fails only
        // there.
        if (mobile.length() != 10) {
            DialogHelper.showWarningDialog$default(getDialogManager(), null, getString(R.string.please_enter_a_valid_10_digit_mobile_number), null, 509);
        } else if (!mobile.matches("^[6-9]\\d{9}$")) {
            DialogHelper.showWarningDialog$default(getDialogManager(), null, getString(R.string.mobile_number_must_start_with_6_7_8_or_9), null, 509);
        } else {
            OpenViewModel openViewModel = (OpenViewModel) this.viewModel.getValue();
            Context context = requireContext();
            // Launched in the view model scope rather than the view's, so the request keeps
            // running if the view is destroyed; the context is read before launching, while the
            // fragment is attached, because requireContext throws once it is not.
            CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(openViewModel), null, null,
                    (Function2) (scope, continuation) -> new ForgotMpinSendOtpCall(openViewModel, mobile, "+91", context).run((Continuation) continuation), 3);
        }
    }
}
