// Dagger's dagger.internal.Provider (javax.inject.Provider) under its obfuscated name.
package eg;

public interface b_2<T> extends dagger.internal.Provider<T> {
}
