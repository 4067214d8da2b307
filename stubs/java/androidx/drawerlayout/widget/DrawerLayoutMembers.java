// Stands for DrawerLayout's package-private members under their R8 names: d = findDrawerWithGravity, h = gravityToString.
package androidx.drawerlayout.widget;

import android.view.View;

public final class DrawerLayoutMembers {
    private DrawerLayoutMembers() {
    }

    public static View d(DrawerLayout drawer, int gravity) {
        return drawer.findDrawerWithGravity(gravity);
    }

    public static String h(int gravity) {
        return DrawerLayout.gravityToString(gravity);
    }
}
