package app.ideas;

/**
 * Injector of the side-menu screens (ideas, terms, how to play, ...), implemented by ActivityComponent.
 */
public interface ScreenInjector {
}
