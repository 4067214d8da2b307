// Stands for an R8-merged class of library helpers: coil.util.DrawableUtils.convertToBitmap (h) and
// coil.decode.DecodeUtils.computeSizeMultiplier (g) (Coil 2), Bundle.getParcelableArrayList (u),
// kotlin.sequences.SequencesKt.toList (K) and kotlin.ranges.RangesKt.coerceIn (f).
package x5;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import java.util.List;

public final class g_2 {
    private g_2() {
    }

    public static Bitmap h(Drawable drawable, Bitmap.Config config, k5.h size, coil.size.Scale scale, boolean allowInexactSize) {
        return coil.util.DrawableUtils.INSTANCE.convertToBitmap(drawable, config, size.size, scale, allowInexactSize);
    }

    public static double g(int srcWidth, int srcHeight, int dstWidth, int dstHeight, coil.size.Scale scale) {
        return coil.decode.DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale);
    }

    @SuppressWarnings("deprecation")
    public static List<?> u(Bundle bundle, String key) {
        return bundle.getParcelableArrayList(key);
    }

    public static <T> List<T> K(kotlin.sequences.Sequence<? extends T> sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    public static long f(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
