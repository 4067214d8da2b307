package app.di;

/**
 * Entry point through which the retained scope's lifecycle is reached when its store is cleared (app.di.ComponentCleanupViewModel).
 */
public interface LifecycleEntryPoint {
}
