/*
 * Copies each animator duration-scale change into the scale field of the TransitionState stored as
 * the owner's secondary object.
 */
package app.core;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {

    public final MediaHolder owner;

    public DurationScaleListener(MediaHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(float scale) {
        ((TransitionState) owner.secondary).scale = scale;
    }
}
