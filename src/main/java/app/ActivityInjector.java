package app;

/**
 * Injector of the app's activities, implemented by ActivityComponent.
 */
public interface ActivityInjector {
}
