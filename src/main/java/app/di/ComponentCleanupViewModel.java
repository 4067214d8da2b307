/*
 * ViewModel that keeps a ScopeComponent for as long as its store keeps the ViewModel and releases
 * it when cleared. onCleared() resolves the LifecycleEntryPoint through m_2.e on that component,
 * takes the ScopeLifecycle from its lazyProvider only at that point, and calls its a().
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import injection.ScopeComponent;

import app.splash.m_2;

public final class ComponentCleanupViewModel extends ViewModel {

    public final ScopeComponent componentEntry;

    public final SavedStateHandleHolder componentManager;

    public ComponentCleanupViewModel(ScopeComponent componentEntry, SavedStateHandleHolder componentManager) {
        this.componentEntry = componentEntry;
        this.componentManager = componentManager;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        ((components.ScopeLifecycle)((ScopeComponent)(LifecycleEntryPoint)m_2.e(LifecycleEntryPoint.class, this.componentEntry)).lazyProvider.get()).a();
    }
}
