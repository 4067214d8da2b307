package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding that R8 merged for every layout of a root and four bound views: the result-history
 * row, the navigation-drawer row, the game-rates screen and others. Field l is the layout root;
 * m to p are the other views in the order the owning screen binds them, and each user casts them
 * to the types its layout holds.
 */
public final class c1_2 implements ViewBinding {
    public final View l;
    /** A view, or for screens with an included layout its holder (app.view.MultiKindHolder). */
    public final Object m;
    public final View n;
    public final View o;
    public final View p;

    public c1_2(View l, Object m, View n, View o, View p) {
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    @Override
    public View getRoot() {
        return this.l;
    }
}
