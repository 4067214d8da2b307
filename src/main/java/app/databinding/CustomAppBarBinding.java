/*
 * Turns activity_navigation_main into typed views for the main screen: the drawer, the main bar,
 * the bottom tabs, and the side menu's header, list, logout button and version text. The
 * three-argument inflate inflates without attaching, adds the root to the parent only when asked,
 * and calls bind. bind finds eight ids under the root through ViewFinder and stops at the first
 * missing one, reporting it through missing; otherwise it casts the root to DrawerLayout and
 * builds the binding. It shares its simple name with app.binding.CustomAppBarBinding, so code
 * using both must qualify one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.ui.components.MainAppBar;

import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for activity_navigation_main: the drawer (mainView, also the root), the main app bar
 * (read both as appBar and mainAppbar), the bottom tabs, and the side menu with the user's name,
 * mobile, the menu rows, the logout button and the app version.
 */
public final class CustomAppBarBinding implements ViewBinding {
    /**
     * bind casts the root to DrawerLayout, so the layout's top view must be a drawer.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * The same reference as rootView; the root is not looked up by id.
     */
    @NonNull
    public final DrawerLayout mainView;

    @NonNull
    public final MainAppBar appBar;

    /**
     * appBar and mainAppbar are one MainAppBar, found under the mainAppbar id.
     */
    @NonNull
    public final MainAppBar mainAppbar;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * Found under the sideMenuContainer id, not under an id named sideMenu.
     */
    @NonNull
    public final LinearLayout sideMenu;

    @NonNull
    public final MaterialTextView tvUserName;

    @NonNull
    public final MaterialTextView tvUserMobile;

    @NonNull
    public final RecyclerView rvSideMenu;

    @NonNull
    public final MaterialButton btnLogout;

    @NonNull
    public final MaterialTextView tvAppVersion;

    /**
     * Nine views fill eleven fields, because mainView and mainAppbar reuse the root and appBar.
     */
    private CustomAppBarBinding(@NonNull DrawerLayout rootView, @NonNull MainAppBar appBar, @NonNull BottomNavigationView bottomNavigation, @NonNull LinearLayout sideMenu, @NonNull MaterialTextView tvUserName, @NonNull MaterialTextView tvUserMobile, @NonNull RecyclerView rvSideMenu, @NonNull MaterialButton btnLogout, @NonNull MaterialTextView tvAppVersion) {
        this.rootView = rootView;
        this.mainView = rootView;
        this.appBar = appBar;
        this.mainAppbar = appBar;
        this.bottomNavigation = bottomNavigation;
        this.sideMenu = sideMenu;
        this.tvUserName = tvUserName;
        this.tvUserMobile = tvUserMobile;
        this.rvSideMenu = rvSideMenu;
        this.btnLogout = btnLogout;
        this.tvAppVersion = tvAppVersion;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since parent.addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.activity_navigation_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAppBarBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        // id is reassigned before each lookup so that missing gets the id that failed.
        id = R.id.mainAppbar;
        MainAppBar appBar = ViewFinder.findChildViewById(rootView, id);
        if (appBar == null) {
            return missing(rootView, id);
        }
        id = R.id.bottomNavigation;
        BottomNavigationView bottomNavigation = ViewFinder.findChildViewById(rootView, id);
        if (bottomNavigation == null) {
            return missing(rootView, id);
        }
        id = R.id.sideMenuContainer;
        LinearLayout sideMenu = ViewFinder.findChildViewById(rootView, id);
        if (sideMenu == null) {
            return missing(rootView, id);
        }
        id = R.id.tvUserName;
        MaterialTextView tvUserName = ViewFinder.findChildViewById(rootView, id);
        if (tvUserName == null) {
            return missing(rootView, id);
        }
        id = R.id.tvUserMobile;
        MaterialTextView tvUserMobile = ViewFinder.findChildViewById(rootView, id);
        if (tvUserMobile == null) {
            return missing(rootView, id);
        }
        id = R.id.rvSideMenu;
        RecyclerView rvSideMenu = ViewFinder.findChildViewById(rootView, id);
        if (rvSideMenu == null) {
            return missing(rootView, id);
        }
        id = R.id.btnLogout;
        MaterialButton btnLogout = ViewFinder.findChildViewById(rootView, id);
        if (btnLogout == null) {
            return missing(rootView, id);
        }
        id = R.id.tvAppVersion;
        MaterialTextView tvAppVersion = ViewFinder.findChildViewById(rootView, id);
        if (tvAppVersion == null) {
            return missing(rootView, id);
        }
        // Reached only after all eight lookups succeed.
        return new CustomAppBarBinding((DrawerLayout) rootView, appBar, bottomNavigation, sideMenu, tvUserName, tvUserMobile, rvSideMenu, btnLogout, tvAppVersion);
    }

    private static CustomAppBarBinding missing(View rootView, int id) {
        // getResourceName gives the full package:type/entry name, so the message names the absent
        // id.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
