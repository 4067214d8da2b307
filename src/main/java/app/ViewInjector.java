package app;

/**
 * Injector of the app's fragments, implemented by ViewModelFactory (the per-fragment component).
 */
public interface ViewInjector extends app.callbacks.FragmentInjector {
}
