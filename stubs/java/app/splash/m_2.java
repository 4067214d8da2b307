// Hilt's dagger.hilt.EntryPoints under its obfuscated name: e(entryPoint, component) = EntryPoints.get(component, entryPoint).
package app.splash;

public final class m_2 {

    private m_2() {
    }

    public static <T> T e(Class<T> entryPoint, Object component) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }
}
