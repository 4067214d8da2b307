/*
 * Binds the chart screen's inflated layout to typed view fields. inflate builds the view tree from
 * activity_chart_screen and hands its root to bind. bind finds each of the seven required children
 * by id and builds the binding only when all are present; otherwise the missing id's resource name
 * goes to Checks.fail. The root must be a LinearLayout, since bind casts it.
 */
package ob;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.jalsaren.live.ui.components.CustomAppBar;
import com.cworld.live.R;

import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for activity_chart_screen (callers name it AddFundBinding): the app bar, the weekday header (headerTable), the time header of the all-markets charts (tableView), the loader, the chart rows and the two scroll buttons. listView is the chart list under the second name the pieces use.
 */
public final class AddFundBinding implements ViewBinding {
    /**
     * The layout's top view, the one bind received, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAppBar appBar;

    @NonNull
    public final TableLayout headerTable;

    @NonNull
    public final TableLayout tableView;

    @NonNull
    public final LottieAnimationView loader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final MaterialButton btnScrollTop;

    @NonNull
    public final MaterialButton btnScrollBottom;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private AddFundBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar appBar, @NonNull TableLayout headerTable, @NonNull TableLayout tableView, @NonNull LottieAnimationView loader, @NonNull RecyclerView recyclerView, @NonNull MaterialButton btnScrollTop, @NonNull MaterialButton btnScrollBottom) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.headerTable = headerTable;
        this.tableView = tableView;
        this.loader = loader;
        this.recyclerView = recyclerView;
        // listView is the same RecyclerView object as recyclerView, so setting an adapter or
        // scrolling through either name acts on one list.
        this.listView = recyclerView;
        this.btnScrollTop = btnScrollTop;
        this.btnScrollBottom = btnScrollBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddFundBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so layout params come from parent when one is
        // given. When asked, addView attaches the root afterwards, and the binding returned is the
        // same either way.
        View root = inflater.inflate(R.layout.activity_chart_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddFundBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        // This lookup order decides which id is reported when several are absent; with both loader
        // and btnScrollTop missing, only loader is named.
        id = R.id.appBar;
        CustomAppBar appBar = ViewFinder.findChildViewById(rootView, id);
        if (appBar == null) {
            return missing(rootView, id);
        }
        id = R.id.headerTable;
        TableLayout headerTable = ViewFinder.findChildViewById(rootView, id);
        if (headerTable == null) {
            return missing(rootView, id);
        }
        id = R.id.tableView;
        TableLayout tableView = ViewFinder.findChildViewById(rootView, id);
        if (tableView == null) {
            return missing(rootView, id);
        }
        id = R.id.loader;
        LottieAnimationView loader = ViewFinder.findChildViewById(rootView, id);
        if (loader == null) {
            return missing(rootView, id);
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
        if (recyclerView == null) {
            return missing(rootView, id);
        }
        id = R.id.btnScrollTop;
        MaterialButton btnScrollTop = ViewFinder.findChildViewById(rootView, id);
        if (btnScrollTop == null) {
            return missing(rootView, id);
        }
        id = R.id.btnScrollBottom;
        MaterialButton btnScrollBottom = ViewFinder.findChildViewById(rootView, id);
        if (btnScrollBottom == null) {
            return missing(rootView, id);
        }
        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new AddFundBinding((LinearLayout) rootView, appBar, headerTable, tableView, loader, recyclerView, btnScrollTop, btnScrollBottom);
    }

    private static AddFundBinding missing(View rootView, int id) {
        // getResourceName gives the form package:id/appBar, so the message names the id rather
        // than its number.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
