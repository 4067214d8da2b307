/*
 * Layout-change listener that, for kind 0, passes the view with its new and old bounds to
 * ChatFragment.onRecyclerLayoutChanged, with target cast to ChatFragment.
 */
package com.dorbetra.ramachat.ui;

import android.view.View;

public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public ViewLayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Any kind other than 0 ignores the event, because the switch has no other case.
        switch (this.kind) {
            case 0:
                ChatFragment.onRecyclerLayoutChanged((ChatFragment) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
