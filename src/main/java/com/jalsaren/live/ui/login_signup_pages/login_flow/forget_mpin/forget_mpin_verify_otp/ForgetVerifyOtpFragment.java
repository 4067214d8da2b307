/*
 * Verifies the OTP sent to the number in the forgot-MPIN flow. onViewCreated copies the number,
 * country code and session token from the navigation arguments. It focuses the pin, wires the
 * verify and resend taps and starts the resend countdown. It also registers an SMS receiver that
 * can fill the OTP automatically and launches observers on the view lifecycle scope. onDestroyView
 * undoes the timer and the receiver before dropping the binding, so each view creation starts with
 * a fresh timer and receiver.
 */
package com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_verify_otp;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.callbacks.HiltBaseFragment;
import app.login.MpinArgumentsProvider;
import app.mpin.otp.ForgetVerifyOtpFragmentArgs;
import app.mpin.otp.ForgetVerifyOtpObserver;
import app.mpin.otp.OtpCallback;
import app.mpin.otp.OtpClickListener;
import app.mpin.otp.OtpResendTimer;
import app.mpin.otp.OtpViewModel;

import com.cworld.live.R;
import com.cworld.live.databinding.FragmentForgetVerifyOtpBinding;
import com.jalsaren.live.utils.SmsBroadcastReceiver;

import coroutines.CoroutineBuildersKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import navargs.NavArgsLazy;

/**
 * Second step of "Forgot MPIN": the OTP sent to the number. A verified OTP gives the token that
 * the reset screen needs.
 */
public final class ForgetVerifyOtpFragment extends HiltBaseFragment {
    public FragmentForgetVerifyOtpBinding binding;
    /**
     * These three values are copied from the navigation arguments on each onViewCreated.
     */
    public String mobileNumber;
    public String countryCode;
    public String sessionToken;
    /**
     * startResendTimer cancels any earlier countdown before replacing it, and onDestroyView
     * cancels it, so at most one countdown runs.
     */
    public OtpResendTimer resendTimer;
    /**
     * Non-null only while registered; onDestroyView unregisters it and resets it to null.
     */
    public SmsBroadcastReceiver smsReceiver;
    public final ViewModelLazy viewModelLazy;
    public final NavArgsLazy navArgs;

    public ForgetVerifyOtpFragment() {
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OtpViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        this.navArgs = new NavArgsLazy(11, Reflection.getOrCreateKotlinClass(ForgetVerifyOtpFragmentArgs.class), new MpinArgumentsProvider(this, 2));
    }

    public final OtpViewModel getViewModel() {
        return (OtpViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentForgetVerifyOtpBinding inflated = FragmentForgetVerifyOtpBinding.inflate(inflater, container, false);
        this.binding = inflated;
        return (ScrollView) inflated.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops countdown ticks once the view they update is gone.
        OtpResendTimer timer = this.resendTimer;
        if (timer != null) {
            timer.cancel();
        }
        if (this.smsReceiver != null) {
            // Unregistering a receiver that is not registered throws, so the field is nulled right
            // after to keep a second pass from repeating it.
            requireContext().unregisterReceiver(this.smsReceiver);
            this.smsReceiver = null;
        }
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Parsed lazily on this first getValue(), after the fragment's arguments are available.
        ForgetVerifyOtpFragmentArgs args = (ForgetVerifyOtpFragmentArgs) this.navArgs.getValue();
        this.mobileNumber = args.nationalNumber;
        this.countryCode = args.countryCode;
        this.sessionToken = args.sessionToken;
        this.binding.pinView.requestFocus();
        this.binding.verifyButton.setOnClickListener(new OtpClickListener(this, 0));
        this.binding.resendText.setOnClickListener(new OtpClickListener(this, 1));
        // The countdown starts with the screen, since the OTP was just sent before navigating
        // here.
        startResendTimer();
        // A retrieved OTP SMS fills the pin and verifies it (OtpCallback kind 0).
        this.smsReceiver = new SmsBroadcastReceiver(new OtpCallback(this, 0));
        // The broadcast permission limits delivery to senders holding it; RECEIVER_EXPORTED is
        // required because the SMS Retriever broadcast comes from another app, Google Play
        // services.
        ContextCompat.registerReceiver(requireContext(), this.smsReceiver,
                new IntentFilter(SmsBroadcastReceiver.SMS_RETRIEVED_ACTION),
                "com.google.android.gms.auth.api.phone.permission.SEND", null, ContextCompat.RECEIVER_EXPORTED);
        // Mode 1 collects the navigation events while the view is started; the last mode starts
        // the send and verify state collectors the same way.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                (Function2) (scope, continuation) -> new ForgetVerifyOtpObserver(this, 1).run((Continuation) continuation), 3);
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                (Function2) (scope, continuation) -> new ForgetVerifyOtpObserver(this, 4).run((Continuation) continuation), 3);
    }

    /** Disables "Resend OTP" for the 30 s countdown (OtpResendTimer kind 0). */
    public final void startResendTimer() {
        // The link is disabled and dimmed to half opacity before the new timer starts, so it
        // cannot be tapped during the countdown.
        this.binding.resendText.setEnabled(false);
        this.binding.resendText.setAlpha(0.5f);
        this.binding.resendText.setTextColor(requireContext().getColor(R.color.text_secondary));
        // Cancelling the running timer first keeps two countdowns from competing for the same
        // link.
        OtpResendTimer timer = this.resendTimer;
        if (timer != null) {
            timer.cancel();
        }
        OtpResendTimer newTimer = new OtpResendTimer(this, 0);
        this.resendTimer = newTimer;
        newTimer.start();
    }
}
