// Stands for coil.transform.RoundedCornersTransformation (Coil 2): corner radii topLeft (a),
// topRight (b), bottomLeft (c), bottomRight (d); transforms through the real one.
package m5;

import android.graphics.Bitmap;

public final class a_2 implements coil.transform.Transformation {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    private final coil.transform.RoundedCornersTransformation real;

    public a_2(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.a = topLeft;
        this.b = topRight;
        this.c = bottomLeft;
        this.d = bottomRight;
        this.real = new coil.transform.RoundedCornersTransformation(topLeft, topRight, bottomLeft, bottomRight);
    }

    public a_2(float radius) {
        this(radius, radius, radius, radius);
    }

    @Override
    public String getCacheKey() {
        return real.getCacheKey();
    }

    @Override
    public Object transform(Bitmap input, coil.size.Size size, kotlin.coroutines.Continuation<? super Bitmap> continuation) {
        return real.transform(input, size, continuation);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && real.equals(((a_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
