/*
 * Inflates a login-page header, binds its heading and description text views, and fills them from
 * XML attributes. The two short constructors pass a bitmask to a helper constructor, which
 * forwards to the three-argument one that does all the work. Because binding is final,
 * construction either binds both views or ends by throwing. The accessors read and write the bound
 * text views directly and keep no copies of the text.
 */
package com.jalsaren.live.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.cworld.live.R;
import com.google.android.material.textview.MaterialTextView;

import f2.Checks;

import injection.ResourceIds;

import r2.ViewFinder;

import bindings.LoginPageHeaderBinding;

public final class LoginPageHeaderView extends ConstraintLayout {

    /**
     * Final and always assigned once construction returns, so the accessors need no null checks.
     */
    public final LoginPageHeaderBinding binding;

    public LoginPageHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_login_page_header, this, false);
        addView(view);

        // Bind the child views; missingId holds the view being looked up
        LoginPageHeaderBinding newBinding = null;
        // Each lookup records its ID before it runs, so a failure names that view. ivHeaderLogo
        // must exist but is not kept in the binding.
        int missingId = R.id.description;
        MaterialTextView descriptionView = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.description);
        if (descriptionView != null) {
            missingId = R.id.heading;
            MaterialTextView headingView = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.heading);
            if (headingView != null) {
                missingId = R.id.ivHeaderLogo;
                if ((ImageView) ViewFinder.findChildViewById(view, R.id.ivHeaderLogo) != null) {
                    newBinding = new LoginPageHeaderBinding(descriptionView, headingView);
                }
            }
        }
        if (newBinding == null) {
            Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            // If Checks.fail returns, throw null raises a NullPointerException, so the final
            // binding is never left unassigned.
            throw null;
        }
        binding = newBinding;

        // Read attributes from XML
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.loginPageHeaderAttrs, 0, 0);
        try {
            setHeadingText(typedArray.getString(1));

            setDescriptionText(typedArray.getString(0));
        } finally {
            typedArray.recycle();  // Recycle immediately after use
        }
    }

    public LoginPageHeaderView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    public LoginPageHeaderView(Context context) {
        // Mask 6 is 2 | 4, so attrs becomes null and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public /* synthetic */ LoginPageHeaderView(Context context, AttributeSet attributeSet, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask selects a null attribute set and bit 4 a zero style. Other bits are
        // ignored.
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i2);
    }

    public final void setHeadingText(String headingText) { binding.heading.setText(headingText); }

    public final String getHeadingText() {
        CharSequence text = binding.heading.getText();
        // Reads back the view's current text as a String, so it reflects XML, setHeadingText and
        // any other change to the TextView.
        return text != null ? text.toString() : null;
    }

    public final void setDescriptionText(String descriptionText) { binding.description.setText(descriptionText); }

    public final String getDescriptionText() {
        CharSequence text = binding.description.getText();
        return text != null ? text.toString() : null;
    }
}
