package components;

/**
 * Entry point on ActivityComponent that supplies the view-model keys (ActivityComponent.createSettings).
 */
public interface ActivityEntry {
}
