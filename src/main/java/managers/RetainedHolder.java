package managers;

/**
 * Lets the retained scope's lifecycle be reached (see app.di.LifecycleEntryPoint).
 */
public interface RetainedHolder extends app.di.LifecycleEntryPoint {
}
