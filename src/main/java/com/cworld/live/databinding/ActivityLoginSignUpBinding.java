/*
 * Binds activity_login_sign_up, whose FrameLayout root holds one FragmentContainerView that serves
 * as the navigation host. inflate inflates the layout without attaching it, adds the root to
 * parent when asked, and then calls bind. bind either builds the binding or reports the
 * container's id as missing.
 */
package com.cworld.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

/**
 * Binding for activity_login_sign_up.
 */
public final class ActivityLoginSignUpBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView navHostFragmentContainer;

    private ActivityLoginSignUpBinding(FrameLayout rootView, FragmentContainerView navHostFragmentContainer) {
        this.rootView = rootView;
        this.navHostFragmentContainer = navHostFragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists here, so callers that have no parent pass null together
     * with false.
     */
    public static ActivityLoginSignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginSignUpBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every failed lookup breaks to the single report below the block; a successful bind
        // returns from inside the block and never reaches that report.
        missingId: {
            id = R.id.nav_host_fragment_container;
            FragmentContainerView navHostFragmentContainer = (FragmentContainerView) ViewFinder.findChildViewById(rootView, id);
            if (navHostFragmentContainer == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new ActivityLoginSignUpBinding((FrameLayout) rootView, navHostFragmentContainer);
        }
        // Reached only by the break, with id still holding the container id.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
