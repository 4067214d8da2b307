package managers;

/**
 * Lets fragments reach the ActivityComponent (see app.di.ActivityEntryPoint).
 */
public interface ActivityHolder extends app.di.ActivityEntryPoint {
}
