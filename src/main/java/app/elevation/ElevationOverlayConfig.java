/*
 * Reads the elevation overlay settings from the context's theme once, at construction, into final
 * fields: an enabled flag, the overlay, accent and surface colors, and the display density. All
 * three colors are resolved the same way and fall back to 0 when the attribute lookup returns
 * null.
 */
package app.elevation;

import android.content.Context;
import android.util.TypedValue;

import com.cworld.live.R;

import welvera.t1_2;

public final class ElevationOverlayConfig {
    /**
     * Math.round gives 5 here.
     */
    public static final int DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005);

    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final int accentColor;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        enabled =
                t1_2.B(
                        context,
                        R.attr.elevationOverlayEnabled,
                        false);
        // A resolved attribute is either a color resource or an inline color value.
        TypedValue value = t1_2.A(context, R.attr.elevationOverlayColor);
        Integer color = null;
        if (value != null) {
            // A nonzero resourceId is looked up with getColor; otherwise data already holds the
            // packed ARGB int.
            color = value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        // A color of 0 is fully transparent black in ARGB.
        overlayColor = color != null ? color : 0;
        value = t1_2.A(context, R.attr.elevationOverlayAccentColor);
        color = null;
        if (value != null) {
            color = value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        accentColor = color != null ? color : 0;
        value = t1_2.A(context, R.attr.colorSurface);
        color = null;
        if (value != null) {
            color = value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        surfaceColor = color != null ? color : 0;
        // Density is the dp-to-pixel scale, for example 2.0 on a 320 dpi screen.
        density = context.getResources().getDisplayMetrics().density;
    }

}
