/*
 * Click handler for NavigationMainActivity whose behaviour is fixed by action at construction.
 * Action 0 opens the drawer at the start edge of the app bar's main view; every other value passes
 * the click to the activity's onSecondaryAction.
 */
package app.nav;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.DrawerLayoutMembers;

import app.databinding.CustomAppBarBinding;
import app.util.Checks;

import kotlin.jvm.internal.Intrinsics;

import com.jalsaren.live.ui.landing_screen.NavigationMainActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final NavigationMainActivity activity;

    public NavigationClickListener(NavigationMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final NavigationMainActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                CustomAppBarBinding binding = activity.binding;
                // binding is assigned after construction; a click before then throws
                // UninitializedPropertyAccessException naming "binding".
                if (binding != null) {
                    DrawerLayout drawer = (DrawerLayout) binding.mainView;
                    // 8388611 is Gravity.START
                    View drawerView = DrawerLayoutMembers.d(drawer, 8388611);
                    // When no drawer child sits at the start edge, nothing opens;
                    // Checks.failWithDetail receives the gravity text from DrawerLayoutMembers.h
                    // and a message instead.
                    if (drawerView != null) {
                        drawer.openDrawer(drawerView);
                    } else {
                        Checks.failWithDetail(DrawerLayoutMembers.h(8388611), "No drawer view found with gravity ");
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                int i = NavigationMainActivity.initMarker;
                activity.onSecondaryAction();
                return;
            }
        }
    }
}
