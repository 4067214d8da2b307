/*
 * Implements t1_2's u/F read and write pair on a shared FloatValue; the target argument is
 * ignored, so every target reads and writes the same value.
 */
package app.core;

import welvera.t1_2;

public final class FloatPropertyAccessor extends t1_2 {

    public final FloatValue holder;

    public FloatPropertyAccessor(FloatValue holder) {
        this.holder = holder;
    }

    @Override
    public final float u(ma.i_2 object) {
        return this.holder.value;
    }

    @Override
    public final void F(ma.i_2 object, float value) {
        this.holder.value = value;
    }
}
