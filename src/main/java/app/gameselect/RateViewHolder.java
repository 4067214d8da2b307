/*
 * Holds one rate card's binding for RateAdapter. The binding's card becomes the holder's item
 * view, and binding reads the icon, name and rate views from the same object.
 */
package app.gameselect;

import androidx.recyclerview.widget.y1_2;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.messaging.t_2;

public final class RateViewHolder extends y1_2 {
    public final RateAdapter adapter;
    public final t_2 binding;

    public RateViewHolder(RateAdapter adapter, t_2 binding) {
        super((MaterialCardView) binding.m);
        this.adapter = adapter;
        this.binding = binding;
    }
}
