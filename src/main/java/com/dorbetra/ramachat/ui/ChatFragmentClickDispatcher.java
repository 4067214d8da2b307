/*
 * Routes a view click to one of six static ChatFragment handlers, chosen by the index fixed at
 * construction. One listener class therefore serves the back, attachment-close, reply-close, send,
 * exit-selection and reply-selected clicks, and each handler receives the fragment and the clicked
 * view.
 */
package com.dorbetra.ramachat.ui;

import android.view.View;

public final class ChatFragmentClickDispatcher implements View.OnClickListener {
    public final int caseIndex;
    public final ChatFragment fragment;

    public ChatFragmentClickDispatcher(ChatFragment chatFragment, int i) {
        this.caseIndex = i;
        this.fragment = chatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 to 4 map one-to-one to their handlers. Any other value, including negatives
        // and 5, falls through to onReplySelectedClick.
        switch (this.caseIndex) {
            case 0:
                ChatFragment.navigateBack(this.fragment, view);
                return;
            case 1:
                ChatFragment.onAttachmentCloseClick(this.fragment, view);
                return;
            case 2:
                ChatFragment.onReplyCloseClick(this.fragment, view);
                return;
            case 3:
                ChatFragment.onSendClick(this.fragment, view);
                return;
            case 4:
                ChatFragment.onExitSelectionClick(this.fragment, view);
                return;
            default:
                ChatFragment.onReplySelectedClick(this.fragment, view);
                return;
        }
    }
}
