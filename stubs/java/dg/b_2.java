// Hilt's dagger.hilt.internal.GeneratedComponentManager under its obfuscated name: c() is generatedComponent(); an implementer overrides either one.
package dg;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {

    default Object c() {
        return generatedComponent();
    }

    @Override
    default Object generatedComponent() {
        return c();
    }
}
