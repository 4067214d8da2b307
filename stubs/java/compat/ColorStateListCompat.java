// AndroidX androidx.core.content.ContextCompat under an invented name: getColorStateList(context, id) = ContextCompat.getColorStateList.
package compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

public final class ColorStateListCompat {

    private ColorStateListCompat() {
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
