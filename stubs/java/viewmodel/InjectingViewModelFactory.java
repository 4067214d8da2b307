// Stands in for Hilt's HiltViewModelFactory in the hand-joined graph: view models named in the key set are built by a new RepositoryComponent, others by the delegate.
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import collections.KeySet;

import injection.ViewModelComponentFactory;

import java.util.List;

public final class InjectingViewModelFactory implements androidx.lifecycle.e1_2 {
    private final KeySet keySet;
    private final ViewModelProvider.Factory delegate;
    private final ViewModelComponentFactory componentFactory;

    public InjectingViewModelFactory(KeySet keySet, ViewModelProvider.Factory delegate, ViewModelComponentFactory componentFactory) {
        this.keySet = keySet;
        this.delegate = delegate;
        this.componentFactory = componentFactory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        List<String> keys = keySet.keys();
        int index = keys.indexOf(modelClass.getName());
        if (index < 0) {
            return delegate.create(modelClass, extras);
        }
        // The key order is the graph's view-model index order.
        return (T) componentFactory.createViewModel(index);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return create(modelClass, CreationExtras.Empty.INSTANCE);
    }
}
