/*
 * Lets the user enter an MPIN during registration. The fragment inflates and holds its binding
 * only between onCreateView and onDestroyView. When the view is created, it reads authToken from
 * the navigation arguments, attaches a text watcher and a click listener, and starts two observers
 * in the view lifecycle scope. RegisterMpinViewModel is created lazily on the first getViewModel
 * call.
 */
package com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mpin;

import app.callbacks.HiltBaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import lambdas.FragmentLambda;

import reflect.Reflection;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.t_2;

import navargs.NavArgsLazy;

import app.ideas.MultiTextWatcher;

import kotlin.Lazy;
import lazy.LazyFactory;
import kotlin.LazyThreadSafetyMode;

import coroutines.CoroutineBuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.auth.mpin.MpinFragmentObserver;
import app.auth.mpin.RegisterMpinFragmentArgs;
import app.auth.mpin.RegisterMpinViewModel;

import app.signup.ClickListener;

import app.history.filter.ViewModelStoreLambda;

import factories.ViewModelFactoryLambda;

import app.login.MpinArgumentsProvider;

import kotlin.reflect.KClass;

public final class RegisterMpinFragment extends HiltBaseFragment {
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    public t_2 binding;
    /**
     * Null until onViewCreated copies it from the navigation arguments.
     */
    public String authToken;
    public final ViewModelLazy registerViewModel;
    public final NavArgsLazy navArgs;

    public RegisterMpinFragment() {
        FragmentLambda fragmentLambda = new FragmentLambda(17, this);
        FragmentLambda ownerLambda = new FragmentLambda(18, fragmentLambda);
        // With NONE mode there is no locking when the view model is first created, so first access
        // is expected on one thread.
        Lazy lazy = LazyFactory.create(LazyThreadSafetyMode.NONE, ownerLambda);
        KClass viewModelClass = Reflection.getKotlinClass(RegisterMpinViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(lazy, 14);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(lazy, 15);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(9, this, lazy);
        this.registerViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The navigation arguments are parsed on the first getValue call, which happens in
        // onViewCreated.
        this.navArgs = new NavArgsLazy(11, Reflection.getKotlinClass(RegisterMpinFragmentArgs.class), new MpinArgumentsProvider(this, 4));
    }

    /** The view model, created on first use. */
    public final RegisterMpinViewModel getViewModel() {
        return (RegisterMpinViewModel) this.registerViewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the binding before returning its root, because onViewCreated relies on it being
        // set.
        t_2 bind = t_2.r(inflater, container);
        this.binding = bind;
        return (ScrollView) bind.m;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference stops the fragment from holding the destroyed views while it
        // stays alive.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Read before the watcher, listener and observers are attached, so anything they trigger
        // already sees the token.
        this.authToken = ((RegisterMpinFragmentArgs) this.navArgs.getValue()).authToken;
        ((PinView) this.binding.o).requestFocus();
        ((PinView) this.binding.o).addTextChangedListener(new MultiTextWatcher((int) 10, this));
        ((MaterialButton) this.binding.p).setOnClickListener(new ClickListener(
                (int) 4,
                this
        ));
        // Both observers use the view lifecycle scope, so they are cancelled with the view and
        // started again on each recreation.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, (Function2) (scope, continuation) -> new MpinFragmentObserver(this, 3).invoke((Continuation) continuation), 3);
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, (Function2) (scope, continuation) -> new MpinFragmentObserver(this, 1).invoke((Continuation) continuation), 3);
    }
}
