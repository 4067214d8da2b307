/*
 * Takes a phone number through the PhoneNumberFragment base, stores the national number and
 * country code it reports, and asks OpenViewModel to send an OTP for them. onViewCreated adds a
 * click listener and starts two state collectors in the view lifecycle scope. The stored number
 * and country code are empty strings until a number is submitted.
 */
package com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mobile;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import lambdas.FragmentLambda;

import reflect.Reflection;

import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import lazy.LazyFactory;
import kotlin.LazyThreadSafetyMode;

import app.phonehint.PhoneNumberFragment;

import app.signup.ClickListener;
import app.signup.OpenViewModel;
import app.signup.SignupStateCollector;

import coroutines.CoroutineBuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.history.filter.ViewModelStoreLambda;

import factories.ViewModelFactoryLambda;

import kotlin.reflect.KClass;

public final class RegisterMobileFragment extends PhoneNumberFragment {
    public final ViewModelLazy viewModel;
    public String nationalNumber;
    public String countryCode;

    public RegisterMobileFragment() {
        FragmentLambda fragmentLambda = new FragmentLambda(15, this);
        FragmentLambda ownerLambda = new FragmentLambda(16, fragmentLambda);
        // LazyThreadSafetyMode.NONE computes the view model on first access without locking.
        Lazy lazy = LazyFactory.create(LazyThreadSafetyMode.NONE, ownerLambda);
        KClass viewModelClass = Reflection.getKotlinClass(OpenViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(lazy, 12);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(lazy, 13);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(8, this, lazy);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Empty rather than null, so reads before onNumberSubmitted never see null.
        this.nationalNumber = "";
        this.countryCode = "";
    }

    @Override // app.phonehint.PhoneNumberFragment
    public final void onNumberSubmitted(String nationalNumber, String countryCode) {
        // Stored first, so the fields already hold the submitted number when sendOtp is called.
        this.nationalNumber = nationalNumber;
        this.countryCode = countryCode;
        getMobileViewModel().sendOtp(requireContext(), nationalNumber, countryCode, false);
    }

    @Override // app.phonehint.PhoneNumberFragment, androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs the base setup first. binding is inherited from PhoneNumberFragment.
        super.onViewCreated(view, savedInstanceState);
        ((MaterialButton) binding.p).setOnClickListener(new ClickListener(0, this));
        // Both collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // and are launched again on each recreation.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, (Function2) (scope, continuation) -> new SignupStateCollector(3, this).collect((Continuation) continuation), 3);
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, (Function2) (scope, continuation) -> new SignupStateCollector(1, this).collect((Continuation) continuation), 3);
    }

    /**
     * Returns the lazily created view model, and the first call creates it.
     */
    public final OpenViewModel getMobileViewModel() {
        return (OpenViewModel) this.viewModel.getValue();
    }
}
