package entries;

/**
 * Entry point on AppComponent from which an activity's retained ScopeComponent is built (app.di.ActivityComponentProvider).
 */
public interface AppEntry {
}
