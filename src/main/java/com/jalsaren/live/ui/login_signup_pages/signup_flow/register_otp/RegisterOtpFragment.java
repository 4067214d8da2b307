/*
 * Handles the sign-up OTP for a number whose session token came through navigation. onViewCreated
 * copies the arguments, focuses the pin, attaches a text watcher and the verify and resend
 * listeners, and starts the resend countdown. It also registers an SMS receiver and launches two
 * collector jobs on the view lifecycle scope. verifyOtp accepts only a four-character trimmed OTP
 * and launches VerifyOtpCall in the view model scope with the stored session token.
 * startResendTimer keeps one countdown at a time and onOtpResent restarts it. onDestroyView
 * cancels the timer, unregisters the receiver and clears the binding, in that order.
 */
package com.jalsaren.live.ui.login_signup_pages.signup_flow.register_otp;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.callbacks.DialogHelper;
import app.callbacks.HiltBaseFragment;
import app.ideas.MultiTextWatcher;
import app.login.MpinArgumentsProvider;
import app.mpin.otp.OtpResendTimer;
import app.otp.OtpClickListener;
import app.otp.OtpViewModel;
import app.otp.RegisterOtpFlowCollector;
import app.otp.OtpResultHandler;
import app.otp.RegisterOtpFragmentArgs;
import app.otp.VerifyOtpCall;

import com.cworld.live.R;
import com.cworld.live.databinding.FragmentRegisterOtpBinding;
import com.jalsaren.live.utils.SmsBroadcastReceiver;

import coroutines.CoroutineBuildersKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import navargs.NavArgsLazy;

/**
 * Sign-up OTP step. The 4-digit OTP is verified as soon as it is complete; the server then says
 * whether the number belongs to an existing user (MPIN login) or a new one (details form).
 */
public final class RegisterOtpFragment extends HiltBaseFragment {
    public FragmentRegisterOtpBinding binding;
    /**
     * Copied from the navigation arguments on each onViewCreated; sessionToken is what verifyOtp
     * sends with the OTP.
     */
    public String mobileNumber;
    public String countryCode;
    public String sessionToken;
    /**
     * Replaced on every startResendTimer after the old timer is cancelled, so only one countdown
     * runs.
     */
    public OtpResendTimer resendTimer;
    /**
     * Non-null only while registered; reset to null once unregistered in onDestroyView.
     */
    public SmsBroadcastReceiver smsReceiver;
    public final ViewModelLazy viewModelLazy;
    public final NavArgsLazy navArgs;

    public RegisterOtpFragment() {
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OtpViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        // Arguments are parsed lazily on the first getValue(), done in onViewCreated.
        this.navArgs = new NavArgsLazy(11, Reflection.getOrCreateKotlinClass(RegisterOtpFragmentArgs.class), new MpinArgumentsProvider(this, 5));
    }

    public final OtpViewModel getViewModel() {
        return (OtpViewModel) this.viewModelLazy.getValue();
    }

    /** The dialog helper the collectors report errors with. */
    public final DialogHelper h() {
        return getDialogManager();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRegisterOtpBinding inflated = FragmentRegisterOtpBinding.inflate(inflater, container, false);
        // The binding is kept in a field so the listeners and collectors, which are given this
        // fragment, can reach the views.
        this.binding = inflated;
        return (ScrollView) inflated.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stopping the countdown before the binding is cleared keeps it from firing after the view
        // is gone.
        OtpResendTimer timer = this.resendTimer;
        if (timer != null) {
            timer.cancel();
        }
        if (this.smsReceiver != null) {
            // Unregistering twice would throw, so the field is nulled right after.
            requireContext().unregisterReceiver(this.smsReceiver);
            this.smsReceiver = null;
        }
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reading the arguments here, not in the constructor, ensures the fragment's arguments are
        // already set.
        RegisterOtpFragmentArgs args = (RegisterOtpFragmentArgs) this.navArgs.getValue();
        this.mobileNumber = args.nationalNumber;
        this.countryCode = args.countryCode;
        this.sessionToken = args.sessionToken;
        this.binding.mainView.requestFocus();
        // The watcher is handed this fragment and is attached before the SMS receiver, which can
        // fill the same field.
        this.binding.mainView.addTextChangedListener(new MultiTextWatcher(12, this));
        this.binding.actionButton.setOnClickListener(new OtpClickListener(this, 0));
        this.binding.resendText.setOnClickListener(new OtpClickListener(this, 1));
        // The countdown starts at once, since the OTP was sent before this screen opened.
        startResendTimer();
        // A retrieved OTP SMS fills the pin and verifies it (OtpResultHandler kind 0).
        this.smsReceiver = new SmsBroadcastReceiver(new OtpResultHandler(this, 0));
        // Only senders holding the broadcast permission can deliver; RECEIVER_EXPORTED is required
        // because the SMS Retriever broadcast comes from Google Play services, another app.
        ContextCompat.registerReceiver(requireContext(), this.smsReceiver,
                new IntentFilter(SmsBroadcastReceiver.SMS_RETRIEVED_ACTION),
                "com.google.android.gms.auth.api.phone.permission.SEND", null, ContextCompat.RECEIVER_EXPORTED);
        // Branch 1 collects the verify result while the view is started; the last branch starts
        // the loading and error collectors the same way.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                (Function2) (scope, continuation) -> new RegisterOtpFlowCollector(1, this).run((CoroutineScope) scope, (Continuation) continuation), 3);
        // Both collector jobs use the view lifecycle scope, so they end with the view and restart
        // on the next onViewCreated.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                (Function2) (scope, continuation) -> new RegisterOtpFlowCollector(4, this).run((CoroutineScope) scope, (Continuation) continuation), 3);
    }

    /** Verifies the entered OTP when it has all four digits. */
    public final void verifyOtp() {
        // Trimmed before the length check: " 1234 " is accepted as "1234", while "123" only shows
        // the toast and sends nothing.
        String otp = String.valueOf(this.binding.mainView.getText()).trim();
        if (otp.length() != 4) {
            Toast.makeText(requireContext(), getString(R.string.please_enter_a_valid_otp), Toast.LENGTH_SHORT).show();
            return;
        }
        OtpViewModel otpViewModel = getViewModel();
        // Copied into a local so the coroutine uses the session token held at this call even if
        // the field is later replaced.
        String token = this.sessionToken;
        // The view model scope keeps the verify request running if the view is destroyed
        // meanwhile.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(otpViewModel), null, null,
                (Function2) (scope, continuation) -> new VerifyOtpCall(otpViewModel, token, otp).run((Continuation) continuation), 3);
    }

    /** A resend succeeded (the new session token is already stored): restart the countdown. */
    public final void onOtpResent() {
        startResendTimer();
        Toast.makeText(requireContext(), getString(R.string.otp_sent_again), Toast.LENGTH_SHORT).show();
    }

    /** Disables "Resend OTP" for the 30 s countdown (OtpResendTimer kind 1). */
    public final void startResendTimer() {
        // The link is disabled and dimmed to half opacity for the whole countdown.
        this.binding.resendText.setEnabled(false);
        this.binding.resendText.setAlpha(0.5f);
        this.binding.resendText.setTextColor(requireContext().getColor(R.color.text_secondary));
        // The old timer is cancelled before the new one starts, so a resend during a countdown
        // restarts it instead of adding a second one.
        OtpResendTimer timer = this.resendTimer;
        if (timer != null) {
            timer.cancel();
        }
        OtpResendTimer newTimer = new OtpResendTimer(this, 1);
        this.resendTimer = newTimer;
        newTimer.start();
    }
}
