/*
 * Implements b5.j_2. Its method a passes its three arguments unchanged to
 * UnifiedMessageViewHolder.createVideoDecoder when kind is 0 and to createImageDecoder otherwise,
 * and returns that result.
 */
package com.dorbetra.ramachat.ui;

public final class MessageViewHolderFactory implements b5.j_2 {
    public final int kind;

    public MessageViewHolderFactory(int kind) {
        this.kind = kind;
    }

    @Override // b5.j_2
    public final b5.k_2 a(d5.n_2 result, j5.o options, a5.m_2 loader) {
        switch (this.kind) {
            case 0:
                return MessageAdapter.UnifiedMessageViewHolder.createVideoDecoder(result, options, loader);
            default:
                return MessageAdapter.UnifiedMessageViewHolder.createImageDecoder(result, options, loader);
        }
    }
}
