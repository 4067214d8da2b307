// Stands for coil.intercept.EngineInterceptor.ExecuteResult (Coil 2): drawable (a), isSampled (b),
// dataSource (c), diskCacheKey (d).
package e5;

import android.graphics.drawable.Drawable;

public final class a_2 {
    public final Drawable a;
    public final boolean b;
    public final coil.decode.DataSource c;
    public final String d;

    public a_2(Drawable drawable, boolean isSampled, coil.decode.DataSource dataSource, String diskCacheKey) {
        this.a = drawable;
        this.b = isSampled;
        this.c = dataSource;
        this.d = diskCacheKey;
    }

    public a_2(coil.intercept.EngineInterceptor.ExecuteResult result) {
        this(result.getDrawable(), result.isSampled(), result.getDataSource(), result.getDiskCacheKey());
    }

    /** The real ExecuteResult with the same values. */
    public final coil.intercept.EngineInterceptor.ExecuteResult real() {
        return new coil.intercept.EngineInterceptor.ExecuteResult(a, b, c, d);
    }
}
