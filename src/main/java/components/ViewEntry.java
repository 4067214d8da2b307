package components;

/**
 * Entry point on ViewModelFactory (the per-fragment component) that supplies the view-model keys.
 */
public interface ViewEntry extends viewmodel.FactoryEntryPoint {
}
