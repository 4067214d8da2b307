/*
 * Horizontal pager control: previous and next buttons around a scrollable row of numbered page
 * buttons. updatePagination stores the page count and current page, enables the step buttons, and
 * rebuilds one button per page. It also hides the whole control for one page or fewer and queues a
 * DelayedTask on the scroll container. The step buttons and each page button are given this view
 * through PageStepListener or PageClickListener. Pages are numbered from 1, and currentPage starts
 * at 1 before the first update.
 */
package com.jalsaren.live.ui.components;

import app.callbacks.DelayedTask;
import app.callbacks.PageClickListener;
import app.callbacks.PageStepListener;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;

import f2.Checks;

import r2.ViewFinder;

import bindings.PaginationBinding;

import compat.ColorStateListCompat;

public final class PaginationView extends LinearLayout {

    /** Read by PageClickListener when the page already selected is tapped again; nothing changes it. */
    public static int defaultValue;

    public final PaginationBinding binding;

    /**
     * 1-based. Set to 1 in the constructor and replaced on each updatePagination call.
     */
    public int currentPage;

    /**
     * Stays 0 until updatePagination is first called.
     */
    public int pageCount;

    /**
     * Callback stored by setPageClickListener. Nothing in this class invokes it.
     */
    public Function1 pageClickListener;

    public PaginationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_pagination, this, false);
        addView(view);

        // Bind the child views; missingId holds the view being looked up
        PaginationBinding newBinding = null;
        // Each lookup records its ID before it runs, so a failure names that view. All four views
        // are kept in the binding.
        int missingId = R.id.btnNext;
        MaterialButton nextButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btnNext);
        if (nextButton != null) {
            missingId = R.id.btnPrevious;
            MaterialButton previousButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btnPrevious);
            if (previousButton != null) {
                missingId = R.id.pageNumbersContainer;
                HorizontalScrollView scrollView = (HorizontalScrollView) ViewFinder.findChildViewById(view, R.id.pageNumbersContainer);
                if (scrollView != null) {
                    missingId = R.id.pageNumbersLayout;
                    LinearLayout numbersLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.pageNumbersLayout);
                    if (numbersLayout != null) {
                        newBinding = new PaginationBinding();
                        newBinding.btnNext = nextButton;
                        newBinding.btnPrevious = previousButton;
                        newBinding.pageNumbersContainer = scrollView;
                        newBinding.pageNumbersLayout = numbersLayout;
                    }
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

        currentPage = 1;

        setOrientation(LinearLayout.HORIZONTAL);

        PaginationBinding binding2 = binding;
        ((MaterialButton) binding2.btnPrevious).setOnClickListener(new PageStepListener(this, 0));

        PaginationBinding binding3 = binding;
        ((MaterialButton) binding3.btnNext).setOnClickListener(new PageStepListener(this, 1));
    }

    public PaginationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public PaginationView(Context context) {
        this(context, null, 0, 6, null);
    }

    public /* synthetic */ PaginationView(Context context, AttributeSet attributeSet, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i2);
    }

    public final int dpToPx(int dp) {
        // The result is truncated toward zero. For example, 4dp at density 2.625 gives 10.5, which
        // becomes 10px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public final void updatePagination(int pageCount, int currentPage) {
        this.pageCount = pageCount;
        this.currentPage = currentPage;

        PaginationBinding binding2 = binding;
        MaterialButton btnPrevious = (MaterialButton) binding2.btnPrevious;
        LinearLayout pageNumbersLayout = (LinearLayout) binding2.pageNumbersLayout;

        // Example: 3 pages with current page 1 gives previous disabled and next enabled. Current
        // page 3 disables next. With 0 pages and current page 1, both buttons are disabled.
        btnPrevious.setEnabled(currentPage > 1);
        PaginationBinding binding3 = binding;
        ((MaterialButton) binding3.btnNext).setEnabled(currentPage < pageCount);

        // Old page buttons are removed on each call, so repeated updates rebuild the row instead
        // of appending to it.
        pageNumbersLayout.removeAllViews();

        // One page or none hides the whole control, step buttons included. The row is still
        // rebuilt underneath.
        setVisibility(pageCount <= 1 ? GONE : VISIBLE);

        int i2 = 1;

        // The guard skips the loop when pageCount is 0 or negative. Otherwise i2 runs from 1 to
        // pageCount inclusive, so 3 pages give buttons 1, 2 and 3.
        if (1 <= pageCount) {
            while (true) {
                MaterialButton materialButton = new MaterialButton(getContext(), null);
                materialButton.setText(String.valueOf(i2));
                // Each button is a fixed square sized by the _24sdp dimension, with 4dp margins on
                // both sides and 4dp padding.
                MarginLayoutParams layoutParams = new LayoutParams(materialButton.getResources().getDimensionPixelSize(R.dimen._24sdp), materialButton.getResources().getDimensionPixelSize(R.dimen._24sdp));
                layoutParams.setMarginEnd(dpToPx(4));
                layoutParams.setMarginStart(dpToPx(4));
                materialButton.setLayoutParams(layoutParams);
                materialButton.setBackgroundResource(R.drawable.button_style_pagination_page_selector);
                Context context = materialButton.getContext();
                materialButton.setTextColor(ColorStateListCompat.getColorStateList(context, R.color.selector_text_pagination));
                // Only the button matching currentPage is selected and gets text_on_primary, while
                // the others get text_secondary. These fixed colours replace the colour state list
                // set just above. Both branches clear the tint so the background drawable shows
                // through.
                materialButton.setSelected(i2 == currentPage);
                if (i2 == currentPage) {
                    materialButton.setBackgroundTintList(null);
                    Context context2 = materialButton.getContext();
                    materialButton.setTextColor(context2.getColor(R.color.text_on_primary));
                } else {
                    materialButton.setBackgroundTintList(null);
                    Context context3 = materialButton.getContext();
                    materialButton.setTextColor(context3.getColor(R.color.text_secondary));
                }
                materialButton.setPadding(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4));
                // The listener captures this button's number and the currentPage at build time. A
                // new current page reaches the listeners only when updatePagination rebuilds the
                // row.
                materialButton.setOnClickListener(new PageClickListener(i2, currentPage, this));
                pageNumbersLayout.addView(materialButton);
                if (i2 == pageCount) {
                    break;
                } else {
                    i2++;
                }
            }
        }

        PaginationBinding binding4 = binding;

        HorizontalScrollView pageNumbersContainer = (HorizontalScrollView) binding4.pageNumbersContainer;

        // Posted to the container, so it runs on the UI thread after this call returns and
        // receives the current page and this view.
        pageNumbersContainer.post(new DelayedTask(currentPage, 0, this));
    }

    public final void setPageClickListener(Function1 listener) {
        this.pageClickListener = listener;
    }
}
