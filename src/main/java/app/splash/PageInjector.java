package app.splash;

/**
 * Injector of the splash and login screens, implemented by ActivityComponent.
 */
public interface PageInjector {
}
