/*
 * Binds fragment_forget_verify_otp: a ScrollView root holding the PinView for the code, the resend
 * text and the verify button. inflate inflates without attaching, adds the root to parent when
 * asked, and then calls bind. bind looks up the three ids in the order pin, resend, verify, and
 * breaks out to a single report at the first one it cannot find. If all three are found, it casts
 * the root to ScrollView and returns the binding.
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
 * Binding for fragment_forget_verify_otp.
 */
public final class FragmentForgetVerifyOtpBinding implements ViewBinding {
    private final ScrollView rootView;
    /**
     * A PinView from the com.chaos.view library, found under R.id.pinView.
     */
    public final PinView pinView;
    public final MaterialTextView resendText;
    public final MaterialButton verifyButton;

    private FragmentForgetVerifyOtpBinding(ScrollView rootView, PinView pinView, MaterialTextView resendText, MaterialButton verifyButton) {
        this.rootView = rootView;
        this.pinView = pinView;
        this.resendText = resendText;
        this.verifyButton = verifyButton;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentForgetVerifyOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_forget_verify_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentForgetVerifyOtpBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each null lookup breaks to the one report below; if the pin and the button are both
        // missing, only pinView is named.
        missingId: {
            id = R.id.pinView;
            PinView pinView = (PinView) ViewFinder.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }

            // Looked up only after pinView was found.
            id = R.id.resendText;
            MaterialTextView resendText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (resendText == null) {
                break missingId;
            }

            id = R.id.verifyButton;
            MaterialButton verifyButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (verifyButton == null) {
                break missingId;
            }

            // The success path returns from inside the block, so the report below runs only after
            // a break.
            return new FragmentForgetVerifyOtpBinding((ScrollView) rootView, pinView, resendText, verifyButton);
        }
        // id holds whichever of the three ids failed last, which is the first one missing.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
