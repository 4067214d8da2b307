/*
 * Mutable pair of float offsets; both constructors leave them at zero.
 */
package app.core;

public final class FloatPair {

    public float offsetX;
    public float offsetY;

    public FloatPair() {}

    public FloatPair(int i) {}
}
