// Stands for Coil's RoundedCornersTransformation (one radius for every corner), handing on to Coil 2's.
package app.imagetransform;

import android.graphics.Bitmap;

import coil.size.Size;
import coil.transform.RoundedCornersTransformation;
import coil.transform.Transformation;
import kotlin.coroutines.Continuation;

public final class RoundedCorners implements Transformation {
    private final RoundedCornersTransformation transformation;

    public RoundedCorners(float radius) {
        this.transformation = new RoundedCornersTransformation(radius);
    }

    @Override
    public String getCacheKey() {
        return transformation.getCacheKey();
    }

    @Override
    public Object transform(Bitmap input, Size size, Continuation<? super Bitmap> continuation) {
        return transformation.transform(input, size, continuation);
    }
}
