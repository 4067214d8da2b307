package app.di;

/**
 * Entry point through which a fragment reaches its activity's ActivityComponent (app.di.ComponentManager kind 1).
 */
public interface ActivityEntryPoint {
}
