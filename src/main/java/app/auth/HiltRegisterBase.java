/*
 * Base fragment for RegisterDetailsFragment. It wraps the host context in a
 * LifecycleInflaterContext and injects the dialog manager and app preference on attach. Both
 * onAttach overloads build the wrapper lazily and then call inject, which runs only once per
 * instance. getContext returns the wrapper instead of the raw context, and onGetLayoutInflater
 * clones the inflater onto a fresh wrapper.
 */
package app.auth;

import a.a_2;

import app.callbacks.DialogHelper;
import app.callbacks.HiltBaseFragment;
import injection.ViewModelFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.LifecycleInflaterContext;

import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_details.RegisterDetailsFragment;
import com.jalsaren.live.utils.AppPreference;

import r2.d_2;

public abstract class HiltRegisterBase extends HiltBaseFragment {
    public LifecycleInflaterContext componentManager2;
    /**
     * Set from d_2.O when the wrapper is first built. When true, getContext builds and returns the
     * wrapper even while the fragment has no base context.
     */
    public boolean disableGetContextFix = false;
    public boolean injected2 = false;

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, so this flag stops the providers from being fetched
        // twice.
        if (!this.injected2) {
            this.injected2 = true;
            ViewModelInjector injector = (ViewModelInjector) generatedComponent();

            // The cast assumes the concrete subclass is RegisterDetailsFragment; any other
            // subclass fails here with a ClassCastException.
            HiltBaseFragment hiltFragment = (RegisterDetailsFragment) this;

            ViewModelFactory componentProvider = (ViewModelFactory) injector;
            hiltFragment.dialogManager = (DialogHelper) componentProvider.activityComponent.lazyProvider.get();
            hiltFragment.appPreference = (AppPreference) componentProvider.appComponent.appPreferenceProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag false, this returns null, just as a plain fragment would.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            initComponentManager();
            return componentManager2;
        }
    }

    public final void initComponentManager() {
        // The wrapper is created only once. Later calls return the same instance even after the
        // base context changes.
        if (this.componentManager2 == null) {
            Context superContext = super.getContext();
            componentManager2 = new LifecycleInflaterContext(superContext, this);
            this.disableGetContextFix = d_2.O(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        Context context = this.componentManager2;
        boolean sameActivity;
        if (context != null) {
            // Unwrap the stored context down to its activity
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The check passes only if the wrapper unwraps to the same activity as the new attach.
            // With no wrapper yet, the check passes.
            sameActivity = context == activity;
        } else {
            sameActivity = true;
        }
        a_2.h(sameActivity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(
            @Nullable Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a new LifecycleInflaterContext around the inflater. This wrapper is
        // separate from componentManager2.
        return superLayoutInflater.cloneInContext(
                new LifecycleInflaterContext(superLayoutInflater, this));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // This overload takes the same path as the Activity overload, minus the same-activity
        // check.
        super.onAttach(context);
        initComponentManager();
        inject();
    }
}
