package app.di;

/**
 * Entry point through which an activity reaches its retained ScopeComponent (app.di.ActivityComponentHolder).
 */
public interface ScopeEntryPoint {
}
