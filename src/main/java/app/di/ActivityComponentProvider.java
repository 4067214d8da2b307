/*
 * Supplies the ScopeComponent kept by a ComponentCleanupViewModel in the activity's
 * ViewModelStore. c() builds a ViewModelProvider over that store, asks it for the
 * ComponentCleanupViewModel and caches its componentEntry under double-checked locking. Because
 * the store hands back the same ViewModel for the same class while it keeps it, every provider
 * built over that store gets the same component.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.jalsaren.live.ui.components.BaseActivity;

import dg.b_2;

import injection.ScopeComponent;

public final class ActivityComponentProvider implements b_2 {

    public volatile ScopeComponent component;
    public final Object lock;
    public final BaseActivity activity;
    public final BaseActivity owner;

    public ActivityComponentProvider(BaseActivity activity) {
        this.lock = new Object();
        this.activity = activity;
        this.owner = activity;
    }

    /**
     * The store and the default creation extras come from storeOwner, and the factory ag.d_2 is
     * built from activity. c() passes the same activity as both arguments.
     */
    public static ViewModelProvider createViewModelProvider(BaseActivity storeOwner, BaseActivity activity) {
        Object companion = ViewModelProvider.class;
        ag.d_2 factory = new ag.d_2(1, activity);
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = storeOwner.getDefaultViewModelCreationExtras();
        return new ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras);
    }

    @Override
    public final Object c() {
        if((ScopeComponent)this.component == null) {
            synchronized(this.lock) {
                if((ScopeComponent)this.component == null) {
                    Object viewModel = ActivityComponentProvider.createViewModelProvider(this.activity, this.owner).get(ComponentCleanupViewModel.class);
                    this.component = ((ComponentCleanupViewModel)viewModel).componentEntry;
                }
            }
        }
        return this.component;
    }
}
