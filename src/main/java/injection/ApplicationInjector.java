package injection;

/**
 * Injector of MyApp, implemented by AppComponent. The app has no injected fields; MyApp reads its bindings through the component.
 */
public interface ApplicationInjector {
}
