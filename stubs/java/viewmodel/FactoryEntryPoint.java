// Hilt's DefaultViewModelFactories.FragmentEntryPoint under an invented name: marks the fragment component that supplies view-model factories.
package viewmodel;

public interface FactoryEntryPoint {
}
