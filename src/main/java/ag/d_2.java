// Stands in for Hilt's ActivityRetainedComponentManager view-model factory (kind 1): it builds the holder of an activity's retained ScopeComponent, as the hand-joined graph needs.
package ag;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ComponentCleanupViewModel;

import dagger.hilt.EntryPoints;

import entries.AppEntry;

import injection.AppComponent;
import injection.ScopeComponent;

public final class d_2 implements ViewModelProvider.Factory {
    public final int kind;
    public final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Activity activity = (Activity) owner;
        AppComponent appComponent = (AppComponent) EntryPoints.get(activity.getApplication(), AppEntry.class);
        return (T) new ComponentCleanupViewModel(new ScopeComponent(appComponent), null);
    }
}
