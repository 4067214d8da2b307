// Stands for coil.request.Options (Coil 2): context (a), config (b), colorSpace (c), size (d),
// scale (e), allowInexactSize (f).
package j5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public final class o {
    public final Context a;
    public final Bitmap.Config b;
    public final ColorSpace c;
    public final k5.h d;
    public final coil.size.Scale e;
    public final boolean f;
    public final coil.request.Options options;

    public o(coil.request.Options options) {
        this.options = options;
        this.a = options.getContext();
        this.b = options.getConfig();
        this.c = options.getColorSpace();
        this.d = new k5.h(options.getSize());
        this.e = options.getScale();
        this.f = options.getAllowInexactSize();
    }
}
