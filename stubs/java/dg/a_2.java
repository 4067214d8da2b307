// Hilt's dagger.hilt.internal.GeneratedComponent under its obfuscated name.
package dg;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
