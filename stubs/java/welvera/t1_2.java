// R8-merged library statics under one obfuscated name: Dagger Preconditions, Material MaterialAttributes, datatransport Logging, androidx TypefaceCompatUtil, kotlin.math roundToInt; and the abstract body of androidx.dynamicanimation FloatPropertyCompat (getValue = u, setValue = F).
package welvera;

import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;

import java.nio.MappedByteBuffer;

public abstract class t1_2 {

    public abstract float u(ma.i_2 object);

    public abstract void F(ma.i_2 object, float value);

    /** dagger.internal.Preconditions.checkNotNullFromProvides */
    public static <T> T e(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }

    /** MaterialAttributes.resolve */
    public static TypedValue A(Context context, int attributeResId) {
        return com.google.android.material.resources.MaterialAttributes.resolve(context, attributeResId);
    }

    /** MaterialAttributes.resolveBoolean */
    public static boolean B(Context context, int attributeResId, boolean defaultValue) {
        return com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }

    /** datatransport Logging.d */
    public static void m(String tag, String message, Object arg) {
        com.google.android.datatransport.runtime.logging.Logging.d(tag, message, arg);
    }

    /** datatransport Logging.e */
    public static void o(String tag, String message, Throwable e) {
        com.google.android.datatransport.runtime.logging.Logging.e(tag, message, e);
    }

    /** TypefaceCompatUtil.mmap without a cancellation signal */
    public static MappedByteBuffer y(Context context, Uri uri) {
        return (MappedByteBuffer) androidx.core.graphics.TypefaceCompatUtil.mmap(context, null, uri);
    }

    /** kotlin.math.roundToInt(Float) */
    public static int D(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
