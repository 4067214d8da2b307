// Stands for Coil's singleton image loader (coil3 SingletonImageLoader.get), here Coil 2's coil.Coil.imageLoader.
package app.imageloader;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static ImageLoader get(Context context) {
        return Coil.imageLoader(context);
    }
}
