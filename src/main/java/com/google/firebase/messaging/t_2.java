package com.google.firebase.messaging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;
import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import f2.Checks;

import r2.ViewFinder;

/**
 * View bindings merged into one class (the app's own class under this name, not a Firebase one).
 * Each layout keeps its views in the shared fields l to p; kind tells which layout it was built
 * from. Every caller casts the field to the view type its layout holds.
 */
public final class t_2 {
    public final int kind;
    public final View l;
    public final View m;
    public final View n;
    public final View o;
    public final View p;

    /** A layout whose root is l, with four further views. */
    public t_2(View l, View m, View n, View o, View p, int kind) {
        this.kind = kind;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    /** A layout whose root is m, with three further views. */
    public t_2(View m, View n, View o, View p, int kind) {
        this(null, m, n, o, p, kind);
    }

    /** The update dialog (dialog_update); only the views the download step changes are kept. */
    public t_2(View root, View btnClose, View btnPositive, View downloadingSize, View tvCurrentVersion,
               View tvNewVersion, View txtMessage, View updateProgress, View updateProgressText) {
        this(root, btnPositive, downloadingSize, updateProgress, updateProgressText, 0);
    }

    /** fragment_register_mpin: root m, confirm PIN n, MPIN o, button p. */
    public static t_2 r(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_register_mpin, container, false);
        int id = R.id.pinViewConfirmMpin;
        PinView confirmPin = (PinView) ViewFinder.findChildViewById(view, id);
        if (confirmPin != null) {
            id = R.id.pinViewMpin;
            PinView mpin = (PinView) ViewFinder.findChildViewById(view, id);
            if (mpin != null) {
                id = R.id.btnSetMpin;
                MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, id);
                if (button != null) {
                    return new t_2((ScrollView) view, confirmPin, mpin, button, 1);
                }
            }
        }
        Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /** item_bid_input: root m, amount field n, its input layout o, market name p. */
    public static t_2 s(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_bid_input, parent, false);
        int id = R.id.etBidValue;
        TextInputEditText bidValue = (TextInputEditText) ViewFinder.findChildViewById(view, id);
        if (bidValue != null) {
            id = R.id.tilBidInput;
            TextInputLayout bidInput = (TextInputLayout) ViewFinder.findChildViewById(view, id);
            if (bidInput != null) {
                id = R.id.tvMarketName;
                MaterialTextView marketName = (MaterialTextView) ViewFinder.findChildViewById(view, id);
                if (marketName != null) {
                    return new t_2((ConstraintLayout) view, bidValue, bidInput, marketName, 2);
                }
            }
        }
        Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /** item_chart_cell: root m, close pana n, jodi o, open pana p. */
    public static t_2 t(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_chart_cell, parent, false);
        int id = R.id.tvClose;
        MaterialTextView close = (MaterialTextView) ViewFinder.findChildViewById(view, id);
        if (close != null) {
            id = R.id.tvJodi;
            TextView jodi = (TextView) ViewFinder.findChildViewById(view, id);
            if (jodi != null) {
                id = R.id.tvOpen;
                MaterialTextView open = (MaterialTextView) ViewFinder.findChildViewById(view, id);
                if (open != null) {
                    return new t_2((LinearLayout) view, close, jodi, open, 3);
                }
            }
        }
        Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
