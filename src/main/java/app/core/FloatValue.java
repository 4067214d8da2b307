/*
 * A mutable float box whose single field starts at zero.
 */
package app.core;

public final class FloatValue {

    public float value;
}
