/*
 * Long-click handler that holds two untyped targets and hands the long-pressed view to
 * MessageAdapter.handleMessageLongClick, with first as the adapter and second as the message.
 */
package com.dorbetra.ramachat.ui;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.cworld.live.R;
import com.dorbetra.ramachat.data.Message;


public final class MessageLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MessageLongClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Kind 0 passes the message to the adapter (the emoji picker's variant-popup arm is left out).
        switch (this.kind) {
            default:
                // Every kind reaches this branch, so first must be a MessageAdapter and second a
                // Message or the casts throw. The adapter's boolean result decides whether the
                // long click is consumed.
                return MessageAdapter.handleMessageLongClick((MessageAdapter) this.first, (Message) this.second, view);
        }
    }
}
