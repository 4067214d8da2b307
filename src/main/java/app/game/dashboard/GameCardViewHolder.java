/*
 * View holder for one game card that passes the binding's m view, cast to a MaterialCardView, to
 * the superclass as its item view.
 */
package app.game.dashboard;

import androidx.recyclerview.widget.y1_2;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.messaging.t_2;

public final class GameCardViewHolder extends y1_2 {
    public final t_2 binding;

    public GameCardViewHolder(t_2 binding) {
        super((MaterialCardView) binding.m);
        this.binding = binding;
    }
}
