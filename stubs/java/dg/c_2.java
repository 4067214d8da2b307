// Hilt's dagger.hilt.internal.GeneratedComponentManagerHolder under its obfuscated name.
package dg;

public interface c_2 extends dagger.hilt.internal.GeneratedComponentManagerHolder {
}
