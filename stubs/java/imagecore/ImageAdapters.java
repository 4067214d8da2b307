// Stands for Coil's Drawable.asImage() (coil3); Coil 2 takes the Drawable itself as the image.
package imagecore;

import android.graphics.drawable.Drawable;

public final class ImageAdapters {
    private ImageAdapters() {
    }

    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }
}
