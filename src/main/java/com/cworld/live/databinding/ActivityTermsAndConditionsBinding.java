/*
 * Inflates or binds activity_terms_and_conditions, whose root is a NestedScrollView around the app
 * bar and the terms text. Both inflate methods inflate without attaching, optionally add the root
 * to parent, and then call bind. bind checks appBar first and then tvTerms, passes the first id it
 * cannot find to missing, and otherwise casts the root to NestedScrollView and builds the binding.
 */
package com.cworld.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.ui.components.CustomAppBar;
import com.cworld.live.R;

import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for activity_terms_and_conditions: the app bar and the text view holding the terms, in a scroll view.
 */
public final class ActivityTermsAndConditionsBinding implements ViewBinding {
    /**
     * The root is a NestedScrollView, not a LinearLayout, so getRoot returns that type and the
     * whole screen, app bar included, scrolls together.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CustomAppBar appBar;

    @NonNull
    public final MaterialTextView tvTerms;

    private ActivityTermsAndConditionsBinding(@NonNull NestedScrollView rootView, @NonNull CustomAppBar appBar, @NonNull MaterialTextView tvTerms) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.tvTerms = tvTerms;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that attaching happens only through the addView
        // below and only when it is requested.
        View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        // The app bar is checked before tvTerms, so a layout missing both reports appBar.
        id = R.id.appBar;
        CustomAppBar appBar = ViewFinder.findChildViewById(rootView, id);
        if (appBar == null) {
            return missing(rootView, id);
        }
        id = R.id.tvTerms;
        MaterialTextView tvTerms = ViewFinder.findChildViewById(rootView, id);
        if (tvTerms == null) {
            return missing(rootView, id);
        }
        // The cast requires the layout's root to be a NestedScrollView; any other root type throws
        // ClassCastException after both lookups have succeeded.
        return new ActivityTermsAndConditionsBinding((NestedScrollView) rootView, appBar, tvTerms);
    }

    private static ActivityTermsAndConditionsBinding missing(View rootView, int id) {
        // The message carries the resource entry name of id, so the view that is missing is named
        // rather than numbered.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
