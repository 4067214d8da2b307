/*
 * Click handler for FullScreenImageActivity that routes each click, with its view, to a static
 * activity method chosen by kind: 0 goes to onCloseClick and any other value to onDownloadClick.
 */
package com.dorbetra.ramachat.ui;

import android.view.View;

public final class FullScreenImageClickListener implements View.OnClickListener {
    public final int kind;
    public final FullScreenImageActivity activity;

    public FullScreenImageClickListener(FullScreenImageActivity fullScreenImageActivity, int kind) {
        this.kind = kind;
        this.activity = fullScreenImageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FullScreenImageActivity.onCloseClick(this.activity, view);
                return;
            default:
                FullScreenImageActivity.onDownloadClick(this.activity, view);
                return;
        }
    }
}
