package managers;

/**
 * Entry point on AppComponent for components below the application other than activities.
 */
public interface AppHolder {
}
