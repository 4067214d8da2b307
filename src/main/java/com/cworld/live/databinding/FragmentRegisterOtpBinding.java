/*
 * Binds fragment_register_otp: a ScrollView root holding a PinView, the resend text and an action
 * button. inflate inflates without attaching, optionally adds the root to parent, and then calls
 * bind. bind looks up mainView, resendText and actionButton in that order and breaks to a shared
 * report at the first miss. If all three are found, it casts the root to ScrollView and builds the
 * binding.
 */
package com.cworld.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

/**
 * Binding for fragment_register_otp.
 */
public final class FragmentRegisterOtpBinding implements ViewBinding {
    private final ScrollView rootView;
    /**
     * The PinView, found under R.id.mainView; there is no separate pin field.
     */
    public final PinView mainView;
    public final MaterialTextView resendText;
    public final MaterialButton actionButton;

    private FragmentRegisterOtpBinding(ScrollView rootView, PinView mainView, MaterialTextView resendText, MaterialButton actionButton) {
        this.rootView = rootView;
        this.mainView = mainView;
        this.resendText = resendText;
        this.actionButton = actionButton;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentRegisterOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_register_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRegisterOtpBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The first lookup; if mainView is absent, resendText and actionButton are not
            // searched.
            id = R.id.mainView;
            PinView mainView = (PinView) ViewFinder.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.resendText;
            MaterialTextView resendText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (resendText == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton actionButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // Runs only when all three views were found, and requires a ScrollView root.
            return new FragmentRegisterOtpBinding((ScrollView) rootView, mainView, resendText, actionButton);
        }
        // Builds the message from the entry name of the id that failed and returns null to the
        // caller.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
