// Stands for coil.Coil (Coil 2): the app-wide image loader.
package a5;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    /** Coil.imageLoader(context). */
    public static m_2 a(Context context) {
        return new m_2(coil.Coil.imageLoader(context));
    }
}
