// Hilt's dagger.hilt.internal.GeneratedComponentManager under an invented name: generatedComponent() hands out the component.
package component;

public interface ComponentProvider extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
