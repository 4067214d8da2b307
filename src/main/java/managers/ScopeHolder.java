package managers;

/**
 * Lets an activity reach its retained ScopeComponent (see app.di.ScopeEntryPoint).
 */
public interface ScopeHolder extends app.di.ScopeEntryPoint {
}
