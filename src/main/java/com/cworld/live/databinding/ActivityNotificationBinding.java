/*
 * Inflates or binds activity_notification and keeps the app bar, the notification RecyclerView and
 * the empty-state block. Unlike the deposit and bank screens, the empty state is kept as the raw
 * LinearLayout with no wrapper around it. bind looks up the three ids in order, passes the first
 * one absent to missing, and otherwise casts the root to LinearLayout and calls the constructor.
 */
package com.cworld.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalsaren.live.ui.components.CustomAppBar;
import com.cworld.live.R;

import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for activity_notification: the app bar, the list of notifications and the empty-state block (the root of the included layout_empty_state).
 */
public final class ActivityNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAppBar appBar;

    @NonNull
    public final RecyclerView rvNotification;

    /**
     * The included layout's root itself, so callers change its visibility directly rather than
     * through an EmptyStateBinding.
     */
    @NonNull
    public final LinearLayout emptyState;

    private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar appBar, @NonNull RecyclerView rvNotification, @NonNull LinearLayout emptyState) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.rvNotification = rvNotification;
        this.emptyState = emptyState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root; the activity attaches it by passing getRoot to its content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that attaching is done only by the addView below,
        // at most once.
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        // appBar is checked first, so if it is missing, rvNotification and emptyState are never
        // looked up.
        id = R.id.appBar;
        CustomAppBar appBar = ViewFinder.findChildViewById(rootView, id);
        if (appBar == null) {
            return missing(rootView, id);
        }
        id = R.id.rvNotification;
        RecyclerView rvNotification = ViewFinder.findChildViewById(rootView, id);
        if (rvNotification == null) {
            return missing(rootView, id);
        }
        id = R.id.emptyState;
        LinearLayout emptyState = ViewFinder.findChildViewById(rootView, id);
        if (emptyState == null) {
            return missing(rootView, id);
        }
        // Runs only when all three lookups found a view; the root cast fails if the layout's root
        // is not a LinearLayout.
        return new ActivityNotificationBinding((LinearLayout) rootView, appBar, rvNotification, emptyState);
    }

    private static ActivityNotificationBinding missing(View rootView, int id) {
        // The resource entry name in the message identifies which id under the root was not found.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
