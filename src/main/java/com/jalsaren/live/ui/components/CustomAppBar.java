/*
 * Inflates an app bar layout into this AppBarLayout, resolves its required children into a
 * binding, then applies XML attributes for title, subtitle, wallet and filter visibility and title
 * alignment. Both constructors go through initViews, which must finish binding before any setter
 * can reach a view. Every setter stores its value in a public field and updates the view only
 * while a binding is held. The binding is cleared on detach and restored from a private copy on
 * attach. Back and wallet taps go to AppBarClickListener instances built with different int
 * arguments.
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

import holders.CustomAppBarBinding;

import com.cworld.live.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import f2.Checks;

import injection.PhoneInputHolder;
import injection.ResourceIds;

import r2.ViewFinder;

public final class CustomAppBar extends AppBarLayout {
    /** Read by AppBarClickListener before it acts. */
    public static final int defaultValue = 0;

    /**
     * Last values passed to the setters. XML attributes write straight to the views and leave
     * these fields null or false.
     */
    public String title;
    public String subTitle;
    public String walletBal;
    public boolean centerTitle;
    /**
     * Null if initViews could not find a required view, and null while detached. Every view access
     * checks it first.
     */
    public CustomAppBarBinding binding;
    /**
     * Private copy kept across detach so onAttachedToWindow can put binding back.
     */
    private CustomAppBarBinding boundBinding;

    public CustomAppBar(Context context) {
        super(context);
        initViews(context, null);
    }

    public CustomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public final void initViews(Context context, AttributeSet attrs) {
        // Inflated without attaching, then added with addView, so the inflated root becomes a
        // child of this bar.
        final var view= LayoutInflater.from(context).inflate(R.layout.view_custom_app_bar, this, false);
        addView(view);

        // Bind the child views; missingId holds the view being looked up
        CustomAppBarBinding newBinding = null;
        // Each lookup records its ID before it runs, so a failed lookup leaves that ID here. For
        // example, if toolbarSubTitle is absent, the chain stops after the toolbar check and the
        // message names toolbarSubTitle.
        int missingId = R.id.child_container;
        // child_container and toolbar must exist, but neither is kept in the binding.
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
                        missingId = R.id.titleContainer;
                        LinearLayout titleLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.titleContainer);
                        if (titleLayout != null) {
                            missingId = R.id.toolbar;
                            if ((Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar) != null) {
                                missingId = R.id.toolbarSubTitle;
                                MaterialTextView subTitleView = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.toolbarSubTitle);
                                if (subTitleView != null) {
                                    missingId = R.id.toolbarTitle;
                                    MaterialTextView titleView = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.toolbarTitle);
                                    if (titleView != null) {
                                        newBinding = new CustomAppBarBinding(backView, walletAction, filterButton, titleLayout, subTitleView, titleView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (newBinding == null) {
            // If Checks.fail returns, this return leaves binding null, so no listeners or
            // attributes are applied and the setters only store values.
            Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return;
        }
        binding = newBinding;
        boundBinding = newBinding;

        MaterialTextView toolbarTitle = (MaterialTextView) binding.toolbarTitle;
        toolbarTitle.setSelected(true);  // Start the marquee animation immediately


        // Set click listeners for back button and other actions
        ImageView backBtn = (ImageView) binding.ivBack;
        // Back taps get AppBarClickListener with argument 0, and the wallet listener set at the
        // end gets 1.
        backBtn.setOnClickListener(new AppBarClickListener(context, 0));

        // Load attributes
        if (attrs != null) {
            // Indices into ResourceIds.appBarAttrs used below: 1 title, 0 subtitle, 5 wallet
            // visibility, 3 filter visibility, 4 subtitle visibility, 2 centred title.
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.appBarAttrs, 0, 0);
            try {
                // This local shadows the title field, so an XML title reaches the view but
                // getTitle still returns null until setTitle is called.
                String title = a.getString(1);
                if (title != null) {
                    if (binding != null) ((MaterialTextView) binding.toolbarTitle).setText(title);
                }
                String subTitle = a.getString(0);
                if (subTitle != null) {
                    if (binding != null) ((MaterialTextView) binding.toolbarSubTitle).setText(subTitle);
                }
                // Each flag defaults to false, so leaving it out of the XML hides the wallet,
                // filter and subtitle views and start-aligns the title.
                boolean showWalletAction = a.getBoolean(5, false);
                if (binding != null) ((RelativeLayout) ((PhoneInputHolder) binding.walletAction).walletLayout).setVisibility(showWalletAction ? VISIBLE : GONE);
                boolean showFilterAction = a.getBoolean(3, false);
                if (binding != null) ((MaterialButton) binding.showFilter).setVisibility(showFilterAction ? VISIBLE : GONE);
                boolean showSubTitleAction = a.getBoolean(4, false);
                if (binding != null) ((MaterialTextView) binding.toolbarSubTitle).setVisibility(showSubTitleAction ? VISIBLE : GONE);
                boolean centerTitle = a.getBoolean(2, false);
                // 17 is Gravity.CENTER. 8388611 | 16 is Gravity.START with CENTER_VERTICAL, so an
                // uncentred title sits at the start edge and stays vertically centred.
                if (binding != null) ((LinearLayout) binding.titleContainer).setGravity(centerTitle ? 17 : (8388611 | 16));
            } finally {
                // Recycled in finally, so the TypedArray is released even if reading an attribute
                // throws.
                a.recycle();
            }
        }

        // Set outside the attrs block, so the wallet tap also works on bars built from code.
        if (binding != null) ((RelativeLayout) ((PhoneInputHolder) binding.walletAction).walletLayout).setOnClickListener(new AppBarClickListener(context, 1));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        binding = boundBinding;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Later setters then store values without touching the detached views; the binding is
        // restored on reattach.
        binding = null;
    }

    public final MaterialButton getShowFilterView() {
        // Returns null while detached or when binding failed.
        return binding != null ? (MaterialButton) binding.showFilter : null;
    }

    public final void setTitle(String title) {
        this.title = title;
        if (binding != null) ((MaterialTextView) binding.toolbarTitle).setText(title);
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        if (binding != null) ((MaterialTextView) binding.toolbarSubTitle).setText(subTitle);
    }

    public final void setWalletBal(String walletBal) {
        this.walletBal = walletBal;
        // The balance reaches the amount view only while the wallet layout is VISIBLE (0). A
        // hidden wallet keeps the value in walletBal alone.
        if (binding != null && ((RelativeLayout) ((PhoneInputHolder) binding.walletAction).walletLayout).getVisibility() == 0) {
            if (binding != null) ((RupeeAmountView) ((PhoneInputHolder) binding.walletAction).amountView).setAmount(String.valueOf(walletBal));
        }
    }

    public final void setCenterTitle(boolean centerTitle) {
        this.centerTitle = centerTitle;
        // Uses the same gravity choice as the centerTitle attribute in initViews.
        if (binding != null) ((LinearLayout) binding.titleContainer).setGravity(centerTitle ? 17 : (8388611 | 16));
    }

    public final boolean getCenterTitle() { return this.centerTitle; }

    public final String getTitle() { return this.title; }

    public final String getSubTitle() { return this.subTitle; }

    public final String getWalletBal() { return this.walletBal; }
}
