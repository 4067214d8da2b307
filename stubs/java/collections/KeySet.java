// Stands in for the view-model key set of Hilt's HiltViewModelFactory (a Map<Class<?>, Boolean> keyed lazily by class name): which view models the graph builds, in key order.
package collections;

import java.util.List;

public interface KeySet {

    /** The view-model class names, in the order of the graph's view-model indexes. */
    List<String> keys();
}
