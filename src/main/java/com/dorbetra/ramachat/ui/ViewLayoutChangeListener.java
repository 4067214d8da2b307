package com.dorbetra.ramachat.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.material.carousel.CarouselLayoutManager;

import f4.s_2;
import f4.t_2;
import f4.x_2;

import qa.b_2;

public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public ViewLayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                ChatFragment.onRecyclerLayoutChanged((ChatFragment) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 1:
                s_2 controlView = (s_2) this.target;
                int margin = controlView.D;
                PopupWindow popupWindow = controlView.C;
                // Repositions only on a real size change while the popup is showing.
                if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popupWindow.isShowing()) {
                    controlView.u();
                    // With -1 for width and height the popup keeps its size; the offsets put its
                    // right edge margin px inside the view's right edge and its bottom margin px
                    // above the view's bottom.
                    popupWindow.update(view, controlView.getWidth() - popupWindow.getWidth() - margin, (-popupWindow.getHeight()) - margin, -1, -1);
                    return;
                }
                return;
            case 2:
                x_2 layoutManager = (x_2) this.target;
                View container = layoutManager.a;
                // Space inside the container's padding.
                int width = (container.getWidth() - container.getPaddingLeft()) - container.getPaddingRight();
                int height = (container.getHeight() - container.getPaddingBottom()) - container.getPaddingTop();
                View primaryView = layoutManager.d;
                int primaryWidth = x_2.c(primaryView);
                int horizontalPadding;
                if (primaryView != null) {
                    horizontalPadding = primaryView.getPaddingRight() + primaryView.getPaddingLeft();
                } else {
                    horizontalPadding = 0;
                }
                int contentWidth = primaryWidth - horizontalPadding;
                int primaryHeight;
                if (primaryView == null) {
                    primaryHeight = 0;
                } else {
                    primaryHeight = primaryView.getHeight();
                    ViewGroup.LayoutParams layoutParams = primaryView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        // Vertical margins count toward the height that must fit.
                        primaryHeight += marginLayoutParams.bottomMargin + marginLayoutParams.topMargin;
                    }
                }
                int verticalPadding;
                if (primaryView != null) {
                    verticalPadding = primaryView.getPaddingBottom() + primaryView.getPaddingTop();
                } else {
                    verticalPadding = 0;
                }
                int contentHeight = primaryHeight - verticalPadding;
                int minWidth = Math.max(contentWidth, x_2.c(layoutManager.j) + x_2.c(layoutManager.l));
                View bottomView = layoutManager.e;
                int bottomHeight;
                if (bottomView == null) {
                    bottomHeight = 0;
                } else {
                    bottomHeight = bottomView.getHeight();
                    ViewGroup.LayoutParams bottomParams = bottomView.getLayoutParams();
                    if (bottomParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams bottomMarginParams = (ViewGroup.MarginLayoutParams) bottomParams;
                        bottomHeight += bottomMarginParams.bottomMargin + bottomMarginParams.topMargin;
                    }
                }
                // Minimal when the width can't hold minWidth or the height can't hold two bottom
                // blocks plus the content; e.g. bottomHeight 48 and contentHeight 100 turn it on
                // at a height of 196 or less.
                boolean minimal = width <= minWidth || height <= bottomHeight * 2 + contentHeight;
                // t_2 kind 1 is posted only when B flips, not on every layout pass.
                if (layoutManager.B != minimal) {
                    layoutManager.B = minimal;
                    // Posted so the follow-up runs after the current layout pass.
                    view.post(new t_2(layoutManager, 1));
                }
                // A width change while not minimal posts t_2 kind 2.
                if (!layoutManager.B && (right - left != oldRight - oldLeft)) {
                    view.post(new t_2(layoutManager, 2));
                    return;
                }
                return;
            case 3:
                s9.a_2 popupView = (s9.a_2) this.target;
                View contentView = popupView.C;
                View arrowView = popupView.E;
                // The background is refitted to the arrow's drawing rect only while the arrow is
                // visible (0).
                if (arrowView.getVisibility() == 0) {
                    p9.a_2 background = popupView.l0;
                    if (background != null) {
                        Rect rect = new Rect();
                        arrowView.getDrawingRect(rect);
                        background.setBounds(rect);
                        background.i(arrowView, null);
                    }
                }
                FrameLayout.LayoutParams bodyParams = (FrameLayout.LayoutParams) popupView.B.getLayoutParams();
                // Size the content needs to hold this view plus the body's margins.
                int requiredWidth = (right - left) + bodyParams.rightMargin + bodyParams.leftMargin;
                int requiredHeight = (bottom - top) + bodyParams.topMargin + bodyParams.bottomMargin;
                // Only for m0 == 1 with g0 as WRAP_CONTENT (-2).
                if (popupView.m0 == 1 && popupView.g0 == -2) {
                    FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                    boolean changed = false;
                    if (popupView.g0 == -2 && contentView.getMeasuredWidth() != requiredWidth) {
                        // Widens to the preferred e0, capped at the popup width less j0 on each
                        // side, but never below what is needed; e.g. required 200, e0 400, width
                        // 600, j0 16 gives 400.
                        contentParams.width = Math.max(requiredWidth, Math.min(popupView.e0, popupView.getMeasuredWidth() - (popupView.j0 * 2)));
                        changed = true;
                    }
                    // Height only ever grows here; a taller content view is left as is.
                    if (contentView.getMeasuredHeight() < requiredHeight) {
                        contentParams.height = requiredHeight;
                        changed = true;
                    }
                    // Layout params are reapplied only on change, so an unchanged layout triggers
                    // no new layout request.
                    if (changed) {
                        contentView.setLayoutParams(contentParams);
                        return;
                    }
                    return;
                }
                return;
            default:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // The carousel update is posted only on a size change, outside the current layout
                // pass.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    view.post(new b_2(11, carouselLayoutManager));
                    return;
                }
                return;
        }
    }
}
