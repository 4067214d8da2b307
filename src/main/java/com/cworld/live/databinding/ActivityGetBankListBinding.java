/*
 * Inflates or binds activity_get_bank_list and keeps the app bar, the bank RecyclerView, the
 * empty-state block and the add button in typed fields. Inflation always ends in bind, which
 * checks the four ids in a fixed order and reports the first one absent through missing. If all
 * four are found, bind wraps the empty-state LinearLayout in an EmptyStateBinding and builds the
 * binding around the root, which it casts to LinearLayout.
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

import app.viewbinding.EmptyStateBinding;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.jalsaren.live.ui.components.CustomAppBar;

import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for activity_get_bank_list: the app bar, the list of bank accounts, the empty-state
 * block and the add-bank button.
 */
public final class ActivityGetBankListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomAppBar appBar;
    @NonNull
    public final RecyclerView rvBankList;
    /**
     * Built in bind from the LinearLayout under R.id.emptyState; callers reach the inner views
     * through this wrapper, not through the layout.
     */
    @NonNull
    public final EmptyStateBinding emptyState;
    @NonNull
    public final MaterialButton btnAddBank;

    private ActivityGetBankListBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar appBar, @NonNull RecyclerView rvBankList, @NonNull EmptyStateBinding emptyState, @NonNull MaterialButton btnAddBank) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.rvBankList = rvBankList;
        this.emptyState = emptyState;
        this.btnAddBank = btnAddBank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGetBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGetBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation, so the attach below is the only place it
        // joins parent, and it happens only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_get_bank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGetBankListBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        id = R.id.appBar;
        CustomAppBar appBar = ViewFinder.findChildViewById(rootView, id);
        if (appBar == null) {
            return missing(rootView, id);
        }
        // Checked only after appBar was found; a layout missing both reports appBar.
        id = R.id.rvBankList;
        RecyclerView rvBankList = ViewFinder.findChildViewById(rootView, id);
        if (rvBankList == null) {
            return missing(rootView, id);
        }
        id = R.id.emptyState;
        // Only the LinearLayout is fetched here, and it is wrapped at the end, so a failed later
        // lookup for btnAddBank creates no wrapper.
        LinearLayout emptyView = ViewFinder.findChildViewById(rootView, id);
        if (emptyView == null) {
            return missing(rootView, id);
        }
        id = R.id.btnAddBank;
        MaterialButton btnAddBank = ViewFinder.findChildViewById(rootView, id);
        if (btnAddBank == null) {
            return missing(rootView, id);
        }
        // The last step, reached only when all four lookups returned non-null views.
        return new ActivityGetBankListBinding((LinearLayout) rootView, appBar, rvBankList, new EmptyStateBinding(emptyView), btnAddBank);
    }

    private static ActivityGetBankListBinding missing(View rootView, int id) {
        // Resolves id to its resource entry name for the message; bind returns the null from here.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
