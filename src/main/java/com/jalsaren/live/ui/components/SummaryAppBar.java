/*
 * Builds the summary app bar's content in code: each constructor inflates the summary layout into
 * this bar, checks that the back icon and title text exist, wires the back icon and applies a
 * title from XML. setTitle keeps a title field apart from the text shown, so a title that came
 * only from the XML attributes is displayed while getTitle still returns null until setTitle is
 * called.
 */
package com.jalsaren.live.ui.components;

import app.callbacks.AppBarClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.cworld.live.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import f2.Checks;

import injection.ResourceIds;

import r2.ViewFinder;

/**
 * Plain app bar of the summary screens: a back button that finishes the hosting activity and a
 * title. The title comes from the AppBar attributes (index 1) or setTitle.
 */
public final class SummaryAppBar extends AppBarLayout {
    /** Read by AppBarClickListener before its back action. */
    public static final int defaultValue = 0;

    public ImageView backBtn;

    public MaterialTextView titleView;

    public String title;

    public SummaryAppBar(Context context) {
        super(context);
        initViews(context, null);
    }

    public SummaryAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public final void initViews(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.summary_app_bar, this, false);
        addView(view);

        // missingId follows the lookups: it stays ivBack while the back icon is absent and becomes
        // toolbarTitle once the back icon is found, so the failure message names the first view
        // that was not found.
        int missingId = R.id.ivBack;
        ImageView back = ViewFinder.findChildViewById(view, R.id.ivBack);
        MaterialTextView titleText = null;
        if (back != null) {
            missingId = R.id.toolbarTitle;
            titleText = ViewFinder.findChildViewById(view, R.id.toolbarTitle);
        }
        // titleText is null both when the back icon is missing and when the title is, so this one
        // check covers both cases and the fields are left unset.
        if (titleText == null) {
            Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return;
        }
        backBtn = back;
        titleView = titleText;
        // AppBarClickListener is given 5 here: its last branch finishes the activity.
        backBtn.setOnClickListener(new AppBarClickListener(context, 5));

        if (attrs != null) {
            // The TypedArray is recycled in the finally block even if reading index 1 throws.
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.appBarAttrs, 0, 0);
            try {
                String xmlTitle = a.getString(1);
                if (xmlTitle != null) {
                    titleView.setText(xmlTitle);
                }
            } finally {
                a.recycle();
            }
        }
    }

    public final void setTitle(String title) {
        this.title = title;
        // titleView is null when initViews returned early, and then the title is only stored.
        if (titleView != null) titleView.setText(title);
    }

    public final String getTitle() { return this.title; }
}
