/*
 * Binds activity_splash, whose LinearLayout root holds one MaterialTextView used as a footer.
 * inflate inflates without attaching, optionally adds the root to parent, and passes it to bind.
 * bind looks up the footer id and either builds the binding or reports that id.
 */
package com.cworld.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

/**
 * Binding for activity_splash.
 */
public final class ActivitySplashBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialTextView footerTextView;

    private ActivitySplashBinding(LinearLayout rootView, MaterialTextView footerTextView) {
        this.rootView = rootView;
        this.footerTextView = footerTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root passed in must be a LinearLayout, or the cast in the success path fails.
     */
    public static ActivitySplashBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The report after the block is reached only through a break, so there is exactly one
        // failure path for the footer lookup.
        missingId: {
            id = R.id.footerTextView;
            MaterialTextView footerTextView = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (footerTextView == null) {
                break missingId;
            }

            // Returns from inside the labelled block, which skips the report below.
            return new ActivitySplashBinding((LinearLayout) rootView, footerTextView);
        }
        // id still holds R.id.footerTextView at this point, and that is the only id this method
        // looks up.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
