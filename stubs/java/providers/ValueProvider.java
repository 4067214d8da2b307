// Dagger's dagger.internal.Provider (javax.inject.Provider) under an invented name: get() hands out the bound value.
package providers;

public interface ValueProvider<T> extends dagger.internal.Provider<T> {
}
