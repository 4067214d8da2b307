/*
 * Inflates a game-screen app bar and binds its back button, wallet action, filter button and title
 * into a binding. It then applies XML attributes for the title and for wallet and filter
 * visibility. Both constructors call initViews, which must bind before the setters can reach any
 * view. The title is shown as four repeated copies with the TextView selected, so its marquee
 * scrolls. Back and wallet taps go to AppBarClickListener with arguments 2 and 3.
 */
package com.jalsaren.live.ui.components;

import app.callbacks.AppBarClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.cworld.live.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import f2.Checks;

import viewholders.GameAppBarBinding;

import injection.PhoneInputHolder;
import injection.ResourceIds;

import r2.ViewFinder;

public final class GameAppBar extends AppBarLayout {
    /** Read by AppBarClickListener before it acts. */
    public static final int defaultValue = 0;


    /**
     * Null if initViews failed to find a required view. Every later access checks it.
     */
    public GameAppBarBinding binding;

    /**
     * Holds the last value passed to setTitle. The title attribute goes straight to the view and
     * does not fill this field.
     */
    public String title;

    public String walletBal;

    public GameAppBar(Context context) {
        super(context);
        initViews(context, null);
    }

    public GameAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public final MaterialButton getShowFilterView() {
        return binding != null ? (MaterialButton) binding.showFilter : null;
    }

    public final void initViews(Context context, AttributeSet attrs) {
        final var view = LayoutInflater.from(context).inflate(R.layout.game_app_bar, this, false);
        addView(view);

        // Bind the child views; missingId holds the view being looked up
        GameAppBarBinding newBinding = null;
        // Same lookup chain as the other app bars, without subtitle or title container.
        // child_container and toolbar are required but not stored.
        int missingId = R.id.child_container;
        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.child_container) != null) {
            missingId = R.id.ivBack;
            ImageView backView = (ImageView) ViewFinder.findChildViewById(view, R.id.ivBack);
            if (backView != null) {
                missingId = R.id.layoutWalletAction;
                View walletActionView = ViewFinder.findChildViewById(view, R.id.layoutWalletAction);
                if (walletActionView != null) {
                    PhoneInputHolder walletAction = PhoneInputHolder.bind(walletActionView);
                    missingId = R.id.showFilter;
                    MaterialButton filterButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.showFilter);
                    if (filterButton != null) {
                        missingId = R.id.toolbar;
                        if ((Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar) != null) {
                            missingId = R.id.toolbarTitle;
                            MaterialTextView titleView = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.toolbarTitle);
                            if (titleView != null) {
                                newBinding = new GameAppBarBinding(backView, walletAction, filterButton, titleView, 7);
                            }
                        }
                    }
                }
            }
        }
        if (newBinding == null) {
            // If Checks.fail returns, binding stays null and the listeners and attributes below
            // are skipped.
            Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return;
        }
        binding = newBinding;

        ImageView backBtn = (ImageView) binding.ivBack;
        backBtn.setOnClickListener(new AppBarClickListener(context, 2));

        if (attrs != null) {

            // Resolved through the theme. Indices 1, 5 and 3 are the title, wallet visibility and
            // filter visibility.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.appBarAttrs, 0, 0);

            try {
                String title = a.getString(1);

                if (title != null) {
                    // A title such as "Ludo" becomes four copies joined by runs of spaces, so the
                    // marquee scrolls a repeated line.
                    if (binding != null) ((MaterialTextView) binding.toolbarTitle).setText(title + "      " + title + "      " + title + "     " + title);

                    // Selecting the TextView starts its marquee. This happens only when a title
                    // attribute exists; otherwise it waits for setTitle.
                    if (binding != null) ((MaterialTextView) binding.toolbarTitle).setSelected(true);
                }
                // A missing flag defaults to false, which hides the wallet layout, and likewise
                // the filter button below.
                boolean showWalletAction = a.getBoolean(5, false);

                if (binding != null) ((RelativeLayout) ((PhoneInputHolder) binding.walletAction).walletLayout).setVisibility(showWalletAction ? VISIBLE : GONE);

                boolean showFilterAction = a.getBoolean(3, false);

                if (binding != null) ((MaterialButton) binding.showFilter).setVisibility(showFilterAction ? VISIBLE : GONE);
            } finally {
                a.recycle();
            }
        }

        // Set outside the attrs block, so wallet taps also work on bars built from code.
        if (binding != null) ((RelativeLayout) ((PhoneInputHolder) binding.walletAction).walletLayout).setOnClickListener(new AppBarClickListener(context, 3));
    }

    public final void setTitle(String title) {
        this.title = title;

        // Repeats the title four times like the attribute path, then selects the view again so the
        // marquee runs for the new text.
        if (binding != null) ((MaterialTextView) binding.toolbarTitle).setText(title + "     " + title + "     " + title + "     " + title);

        if (binding != null) ((MaterialTextView) binding.toolbarTitle).setSelected(true);

    }

    public final void setWalletBal(String walletBal) {
        this.walletBal = walletBal;

        // The amount view is updated only while the wallet layout is visible. Otherwise the
        // balance is kept only in walletBal.
        if (binding != null && ((RelativeLayout) ((PhoneInputHolder) binding.walletAction).walletLayout).getVisibility() == VISIBLE) {
            if (binding != null) ((RupeeAmountView) ((PhoneInputHolder) binding.walletAction).amountView).setAmount(String.valueOf(walletBal));
        }
    }

    public final String getTitle() { return this.title; }

    public final String getWalletBal() { return this.walletBal; }
}
