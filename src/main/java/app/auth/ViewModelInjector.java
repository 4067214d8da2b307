package app.auth;

/**
 * Injector of the login and registration fragments, implemented by ViewModelFactory.
 */
public interface ViewModelInjector {
}
