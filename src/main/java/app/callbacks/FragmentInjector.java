package app.callbacks;

/**
 * Injector of the app's fragments (HiltBaseFragment.inject), implemented by the per-fragment
 * component injection.ViewModelFactory.
 */
public interface FragmentInjector {
}
