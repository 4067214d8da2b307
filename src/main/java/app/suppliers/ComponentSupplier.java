package app.suppliers;

/**
 * One of R8's merged holder classes; kind picks the role. Kind 20 carries the MyApp from which
 * app.di.ComponentManager (kind 0) builds the AppComponent.
 */
public final class ComponentSupplier {
    public final int kind;
    public final Object m;

    public ComponentSupplier(int kind, Object m) {
        this.kind = kind;
        this.m = m;
    }
}
