/*
 * Reads and writes one View float property selected by kind: 0 alpha, 1 scaleX, 2 scaleY, 3
 * rotation, 4 rotationX, and any other value rotationY. The target passed in must be a View at
 * runtime, or the casts throw ClassCastException.
 */
package app.core;

import android.view.View;

import welvera.t1_2;

public final class ViewPropertyAccessor extends t1_2 {

    public final int kind;

    public ViewPropertyAccessor(int kind) {
        this.kind = kind;
    }

    @Override
    public final float u(ma.i_2 target) {
        // Getter and setter switch on the same kind, so a value read by u is written back to the
        // same property by F; every kind outside 0..4 maps to rotationY.
        switch (this.kind) {

            case 0:
                return ((View) (Object) target).getAlpha();

            case 1:
                return ((View) (Object) target).getScaleX();

            case 2:
                return ((View) (Object) target).getScaleY();

            case 3:
                return ((View) (Object) target).getRotation();

            case 4:
                return ((View) (Object) target).getRotationX();

            default:
                return ((View) (Object) target).getRotationY();
        }
    }

    @Override
    public final void F(ma.i_2 target, float value) {
        switch (this.kind) {

            case 0:
                ((View) (Object) target).setAlpha(value);
                break;

            case 1:
                ((View) (Object) target).setScaleX(value);
                break;

            case 2:
                ((View) (Object) target).setScaleY(value);
                break;

            case 3:
                ((View) (Object) target).setRotation(value);
                break;

            case 4:
                ((View) (Object) target).setRotationX(value);
                break;

            default:
                ((View) (Object) target).setRotationY(value);
                break;
        }
    }
}
