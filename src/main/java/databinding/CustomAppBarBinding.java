/*
 * Holds typed, final references to the views of one inflated layout, so callers skip repeated id
 * lookups. inflate builds the view tree and hands its root to bind, which resolves six ids in a
 * fixed order and only then calls the private constructor. Code that already has the tree can call
 * bind directly. getRoot returns the same root that was passed to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.view.MultiKindHolder;

import com.airbnb.lottie.LottieAnimationView;
import com.cworld.live.R;
import com.jalsaren.live.ui.components.PaginationView;

import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for fragment_passbook_tab: pull-to-refresh around the ledger (contentContainer with the
 * rows and the pagination), the loading animation, and the included empty view (emptyHolder, whose
 * payload is the included layout's root).
 */
public final class CustomAppBarBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which narrows the ViewBinding return type to FrameLayout; bind
     * casts the supplied root to this type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PaginationView paginationView;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * Unlike the other fields, this is not a view from the tree but a new MultiKindHolder that
     * bind builds around the LinearLayout found under this id.
     */
    @NonNull
    public final MultiKindHolder emptyHolder;

    private CustomAppBarBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout contentContainer, @NonNull RecyclerView recyclerView, @NonNull PaginationView paginationView, @NonNull LottieAnimationView loadingAnimation, @NonNull MultiKindHolder emptyHolder) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.paginationView = paginationView;
        this.loadingAnimation = loadingAnimation;
        this.emptyHolder = emptyHolder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflates into the parent's layout params without attaching, as a fragment's onCreateView does. */
    @NonNull
    public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
        // parent without adding the view, and makes it return the layout's own root, which bind
        // needs, rather than the parent.
        View root = inflater.inflate(R.layout.fragment_passbook_tab, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; addView keeps the layout
            // params set during inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAppBarBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        id = R.id.swipeRefresh;
        SwipeRefreshLayout swipeRefresh = ViewFinder.findChildViewById(rootView, id);
        if (swipeRefresh == null) {
            return missing(rootView, id);
        }
        id = R.id.contentContainer;
        LinearLayout contentContainer = ViewFinder.findChildViewById(rootView, id);
        if (contentContainer == null) {
            return missing(rootView, id);
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
        if (recyclerView == null) {
            return missing(rootView, id);
        }
        id = R.id.paginationView;
        PaginationView paginationView = ViewFinder.findChildViewById(rootView, id);
        if (paginationView == null) {
            return missing(rootView, id);
        }
        id = R.id.loadingAnimation;
        LottieAnimationView loadingAnimation = ViewFinder.findChildViewById(rootView, id);
        if (loadingAnimation == null) {
            return missing(rootView, id);
        }
        id = R.id.emptyHolder;
        // Found as a plain LinearLayout and only wrapped afterwards, so the public emptyHolder
        // field holds the wrapper, not this view.
        LinearLayout emptyView = ViewFinder.findChildViewById(rootView, id);
        if (emptyView == null) {
            return missing(rootView, id);
        }
        // The included empty layout's binding: its payload is the included root.
        MultiKindHolder emptyHolder = new MultiKindHolder(1, emptyView);
        // Runs only after all six lookups succeed; a root that is not a FrameLayout throws
        // ClassCastException here instead of a missing-id report.
        return new CustomAppBarBinding((FrameLayout) rootView, swipeRefresh, contentContainer, recyclerView, paginationView, loadingAnimation, emptyHolder);
    }

    private static CustomAppBarBinding missing(View rootView, int id) {
        // getResourceName turns the numeric id into a name of the form package:id/swipeRefresh, so
        // the message names the view rather than an integer.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
