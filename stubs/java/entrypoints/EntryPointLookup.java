// Hilt's dagger.hilt.EntryPoints under an invented name: get(entryPoint, component) = EntryPoints.get(component, entryPoint).
package entrypoints;

public final class EntryPointLookup {

    private EntryPointLookup() {
    }

    public static <T> T get(Class<T> entryPoint, Object component) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }
}
