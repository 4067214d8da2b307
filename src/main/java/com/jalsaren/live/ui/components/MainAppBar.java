/*
 * Inflates the main-screen app bar and binds its badge, notification, star-games, toggle, wallet
 * and title views. It then applies XML attributes for the title and wallet visibility. Both
 * constructors call initViews, which must bind before the setters or listeners can reach views.
 * The notification icon gets a DialogClickListener holding this bar, and wallet taps go to
 * AppBarClickListener with argument 4. Setters store values in public fields and update the
 * matching views only when a binding exists.
 */
package com.jalsaren.live.ui.components;

import app.callbacks.AppBarClickListener;
import app.callbacks.DialogClickListener;

import android.annotation.SuppressLint;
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
import com.google.android.material.textview.MaterialTextView;

import f2.Checks;

import injection.PhoneInputHolder;
import injection.ResourceIds;

import r2.ViewFinder;

import bindings.MainAppBarBinding;

public final class MainAppBar extends AppBarLayout {
    /** Read by AppBarClickListener before it acts. */
    public static final int defaultValue = 0;


    /**
     * Null if initViews could not find a required view. Every access below checks it.
     */
    public MainAppBarBinding binding;

    /**
     * Holds the last value passed to setTitle. The title attribute writes to the view without
     * filling this field.
     */
    public String title;

    public String walletBal;

    public MainAppBar(Context context) {
        super(context);
        initViews(context, null);
    }

    public MainAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public final void initViews(Context context, AttributeSet attrs) {

        final var view = LayoutInflater.from(context).inflate(R.layout.main_app_bar, this, false);

        addView(view);

        // Bind the child views; missingId holds the view being looked up
        MainAppBarBinding newBinding = null;
        // Each lookup records its ID before it runs, so a failed lookup leaves that view's ID for
        // the error message. child_container and toolbar must exist but are not stored. The
        // star-games and toggle icons are stored but get no listener here.
        int missingId = R.id.child_container;
        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.child_container) != null) {
            missingId = R.id.ivBadge;
            View badgeView = ViewFinder.findChildViewById(view, R.id.ivBadge);
            if (badgeView != null) {
                missingId = R.id.iv_notification;
                ImageView notificationView = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_notification);
                if (notificationView != null) {
                    missingId = R.id.ivStarGames;
                    ImageView starGamesView = (ImageView) ViewFinder.findChildViewById(view, R.id.ivStarGames);
                    if (starGamesView != null) {
                        missingId = R.id.ivToggle;
                        ImageView toggleView = (ImageView) ViewFinder.findChildViewById(view, R.id.ivToggle);
                        if (toggleView != null) {
                            missingId = R.id.layoutWalletAction;
                            View walletActionView = ViewFinder.findChildViewById(view, R.id.layoutWalletAction);
                            if (walletActionView != null) {
                                PhoneInputHolder walletAction = PhoneInputHolder.bind(walletActionView);
                                missingId = R.id.toolbar;
                                if ((Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar) != null) {
                                    missingId = R.id.toolbarTitle;
                                    MaterialTextView titleView = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.toolbarTitle);
                                    if (titleView != null) {
                                        newBinding = new MainAppBarBinding(badgeView, notificationView, starGamesView, toggleView, walletAction, titleView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (newBinding == null) {
            // If Checks.fail returns, binding stays null and the attributes and listeners below
            // are skipped.
            Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return;
        }
        binding = newBinding;

        if (attrs != null) {
            // Index 1 is the title and index 5 the wallet visibility flag in
            // ResourceIds.appBarAttrs.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.appBarAttrs, 0, 0);
            try {
                String title = a.getString(1);
                if (title != null && binding != null) {
                    binding.toolbarTitle.setText(title);
                }
                // The flag defaults to false, so the wallet is hidden unless the XML turns it on.
                boolean showWalletAction = a.getBoolean(5, false);
                if (binding != null) ((RelativeLayout) binding.walletAction.walletLayout).setVisibility(showWalletAction ? VISIBLE : GONE);
            } finally {
                a.recycle();
            }
        }

        // The listener receives 3, this bar and the context.
        if (binding != null) binding.notificationIcon.setOnClickListener(new DialogClickListener(3, this, context));

        MainAppBarBinding binding2 = binding;
        if (binding2 != null) ((RelativeLayout) binding2.walletAction.walletLayout).setOnClickListener(new AppBarClickListener(context, 4));
    }

    /**
     * Returns null when initViews failed to bind.
     */
    public final MainAppBarBinding getBinding() { return this.binding; }

    public final void setTitle(String title) {
        this.title = title;
        MainAppBarBinding binding2 = binding;
        if (binding2 != null) binding2.toolbarTitle.setText(title);
    }

    @SuppressLint({"SetTextI18n"})
    public final void setWalletBal(String walletBal) {
        this.walletBal = walletBal;
        // walletLayout stays null without a binding, which makes the visibility test false and
        // skips the update.
        View walletLayout = null;
        boolean isVisibisible = false;

        if (binding != null) {
            walletLayout = (RelativeLayout) binding.walletAction.walletLayout;
        }

        // Example: with a binding but the wallet set to GONE, the flag stays false, so only the
        // walletBal field changes.
        if(walletLayout!=null && walletLayout.getVisibility() == VISIBLE) {
            isVisibisible = true;
        }

        if (isVisibisible){
            MainAppBarBinding binding2 = binding;
            if (binding2 != null) ((RupeeAmountView) binding2.walletAction.amountView).setAmount(String.valueOf(walletBal));
        }
    }

    public final void setBadgeVisibility(boolean isVisibility) {
        MainAppBarBinding binding2 = binding;
        // True shows the badge. False uses GONE, so the badge also gives up its layout space.
        if (binding2 != null) binding2.badgeIcon.setVisibility(isVisibility ? VISIBLE : GONE);
    }

    public final String getTitle() { return this.title; }

    public final String getWalletBal() { return this.walletBal; }
}
