/*
 * Fragment base that takes its DialogHelper and AppPreference from a lazily built component and
 * wraps both its context and its inflater in LifecycleInflaterContext. Attaching drives the setup:
 * onAttach builds the wrapper context once, then runs a one-time injection that fills the two
 * fields from providers on the component. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory pass this setup on to the framework. The two getters fail
 * until injection has run.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.n0_2;
import androidx.lifecycle.e1_2;

import app.di.ComponentManager;
import app.di.LifecycleInflaterContext;

import kotlin.jvm.internal.Intrinsics;

import collections.KeySet;

import com.jalsaren.live.utils.AppPreference;

import component.ComponentProvider;

import entrypoints.EntryPointLookup;

import holder.ValuePair;

import injection.ViewModelComponentFactory;
import injection.ViewModelFactory;

import java.util.Objects;

import mapping.BidDataMapper;

import viewmodel.FactoryEntryPoint;
import viewmodel.InjectingViewModelFactory;

import views.ViewFinder;

/**
 * Base fragment that receives the dialog helper and app preferences through Hilt.
 */
public class HiltBaseFragment extends n0_2 implements ComponentProvider {
    public LifecycleInflaterContext contextWrapper;
    public AppPreference appPreference;
    public boolean contextReady = false;
    public DialogHelper dialogManager;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so concurrent callers create only one
        // ComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final AppPreference getAppPreference() {
        AppPreference appPreference = this.appPreference;
        if (appPreference != null) {
            return appPreference;
        }
        // Reached when called before inject; Intrinsics raises Kotlin's uninitialized-property
        // error, so the throw null is never hit.
        Intrinsics.throwUninitializedProperty("appPreference");
        throw null;
    }

    @Override
    public Context getContext() {
        // Before attach, with no super context and contextReady false, this returns null. Once
        // contextReady is set, the wrapper keeps being returned even if super.getContext() later
        // gives null.
        if (super.getContext() != null || contextReady) {
            initContext();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public final e1_2 getDefaultViewModelProviderFactory() {
        e1_2 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ValuePair factoryParts = ((ViewModelFactory) (FactoryEntryPoint) EntryPointLookup.get(FactoryEntryPoint.class, this)).activityComponent.createSettings();
        // requireNonNull makes a null default factory fail here with NullPointerException rather
        // than inside the wrapping factory.
        return new InjectingViewModelFactory((KeySet) factoryParts.first, Objects.requireNonNull(defaultViewModelProviderFactory), (ViewModelComponentFactory) factoryParts.second);
    }

    public final DialogHelper getDialogManager() {
        DialogHelper dialogHelper = this.dialogManager;
        if (dialogHelper != null) {
            return dialogHelper;
        }
        Intrinsics.throwUninitializedProperty("dialogManager");
        throw null;
    }

    public final void initContext() {
        // The body runs only the first time, so contextReady is computed once, from the context
        // present at that moment.
        if (contextWrapper == null) {
            Context contextSuper = super.getContext();
            contextWrapper = new LifecycleInflaterContext(contextSuper, this);
            contextReady = ViewFinder.isContextWrapped(super.getContext());
        }
    }

    public void inject() {
        // The flag makes repeat calls, from either onAttach overload or from later attaches,
        // inject only once.
        if (injected) {
            return;
        }
        injected = true;
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        ViewModelFactory viewModelFactory = (ViewModelFactory) injector;
        this.dialogManager = (DialogHelper) viewModelFactory.activityComponent.lazyProvider.get();
        this.appPreference = (AppPreference) viewModelFactory.appComponent.appPreferenceProvider.get();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        boolean sameContext = true;
        if (context != null) {
            Context unwrapped = context;
            while (true) {
                // Unwraps ContextWrapper layers until it reaches something that is not a wrapper,
                // or an Activity, so a wrapper around the activity still compares equal to it.
                if (!(unwrapped instanceof ContextWrapper) || (unwrapped instanceof Activity)) {
                    break;
                }
                unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
            }
            boolean matches = unwrapped == activity ? !false : !true;
            sameContext = matches;
        }
        // With no wrapper built yet, sameContext stays true and the check passes on the first
        // attach.
        BidDataMapper.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a LifecycleInflaterContext built around the parent inflater, so
        // views this fragment inflates get that context instead of the plain one.
        return superInflater.cloneInContext(new LifecycleInflaterContext(superInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }
}
