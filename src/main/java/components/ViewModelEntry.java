package components;

/**
 * Entry point on RepositoryComponent, the per-view-model component that builds the 33 view models.
 */
public interface ViewModelEntry {
}
