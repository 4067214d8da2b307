/*
 * Click handler bound to one UnifiedMessageViewHolder. It sends each click, with the clicked view,
 * to a static holder method picked by kind: 0 to onMediaClick, 1 to onRetryClick, and any other
 * value to onMessageClick.
 */
package com.dorbetra.ramachat.ui;

import android.view.View;

public final class UnifiedMessageClickListener implements View.OnClickListener {
    public final int kind;
    public final MessageAdapter.UnifiedMessageViewHolder holder;

    public UnifiedMessageClickListener(MessageAdapter.UnifiedMessageViewHolder unifiedMessageViewHolder, int kind) {
        this.kind = kind;
        this.holder = unifiedMessageViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MessageAdapter.UnifiedMessageViewHolder.onMediaClick(this.holder, view);
                return;
            case 1:
                MessageAdapter.UnifiedMessageViewHolder.onRetryClick(this.holder, view);
                return;
            default:
                MessageAdapter.UnifiedMessageViewHolder.onMessageClick(this.holder, view);
                return;
        }
    }
}
