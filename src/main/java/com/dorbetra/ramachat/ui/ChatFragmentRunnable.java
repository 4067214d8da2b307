/*
 * Deferred task on a ChatFragment: run() calls the fragment's static scrollToLastMessage when kind
 * is 0 and clearMessageSelection for every other kind, so one class serves both posted tasks.
 */
package com.dorbetra.ramachat.ui;

public final class ChatFragmentRunnable implements Runnable {
    public final int kind;
    public final ChatFragment fragment;

    public ChatFragmentRunnable(ChatFragment chatFragment, int kind) {
        this.kind = kind;
        this.fragment = chatFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ChatFragment.scrollToLastMessage(this.fragment);
                return;
            default:
                ChatFragment.clearMessageSelection(this.fragment);
                return;
        }
    }
}
