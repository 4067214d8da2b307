/*
 * Shows one card per GameRateData, each with the game name, a formatted price and, by default, an
 * icon looked up by game name. onCreateViewHolder inflates the card and checks that its three
 * child views exist before wrapping them in a binding held by RateViewHolder. onBindViewHolder
 * then fills that binding from the rates entry at the same position. alternateLabel switches both
 * the price format string and whether the icon shows.
 */
package app.gameselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.x0_2;
import androidx.recyclerview.widget.y1_2;

import f2.Checks;

import com.cworld.live.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.t_2;
import com.jalsaren.live.data.model.game.GameRateData;

import java.util.List;
import java.util.Map;

import app.readonly.s_2;
import r2.ViewFinder;

public final class RateAdapter extends x0_2 {
    public final List<GameRateData> rates;
    public final Map<String, Integer> iconMap;
    /**
     * When true, rows use the _1 price string and hide the icon. When false, they use the _1_ka
     * string and show an icon.
     */
    public final boolean alternateLabel;

    public RateAdapter(List<GameRateData> data, boolean alternateLabel) {
        this.rates = data;
        this.alternateLabel = alternateLabel;

        // Keys must equal getName() exactly, including case. Both Half Sangam entries map to the
        // same drawable.
        this.iconMap = s_2.Q(new lg.h[]{
                new lg.h("Single Digit", R.drawable.ic_game_single_digit),
                new lg.h("Single Pana", R.drawable.ic_game_single_pana_new),
                new lg.h("Double Pana", R.drawable.ic_game_double_pana_new),
                new lg.h("Triple Pana", R.drawable.ic_game_triple_panna_new),
                new lg.h("Jodi Digit", R.drawable.ic_game_jodi_digit_new),
                new lg.h("Full Sangam Digits", R.drawable.ic_game_full_sangam_digit_new),
                new lg.h("Red Brackets", R.drawable.ic_game_red_bracket_new),
                new lg.h("Half Sangam A", R.drawable.ic_game_half_sangam_digit_new),
                new lg.h("Half Sangam B", R.drawable.ic_game_half_sangam_digit_new)
        });
    }

    @Override
    public final y1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_rates, parent, false);
        MaterialCardView card = (MaterialCardView) view;
        // missingId always holds the view about to be looked up, so a failed lookup reports the
        // first absent child, checked in the order icon, name, rate.
        int missingId = R.id.ivGameDashboard;
        ImageView icon = (ImageView) ViewFinder.findChildViewById(view, R.id.ivGameDashboard);
        if (icon != null) {
            missingId = R.id.tvGameNameRate;
            MaterialTextView name = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.tvGameNameRate);
            if (name != null) {
                missingId = R.id.tvGameRate;
                MaterialTextView rate = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.tvGameRate);
                if (rate != null) {
                    // Reached only when all three children were found.
                    t_2 binding = new t_2(card, icon, name, rate, 28);
                    return new RateViewHolder(this, binding);
                }
            }
        }
        // Reports the missing child by its full resource name. The null return follows only if
        // this call returns normally.
        Checks.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onBindViewHolder(y1_2 h, int position) {
        RateViewHolder holder = (RateViewHolder) h;

        GameRateData item = rates.get(position);

        t_2 binding = holder.binding;
        MaterialCardView card = (MaterialCardView) binding.m;

        ImageView icon = (ImageView) binding.n;
        MaterialTextView name = (MaterialTextView) binding.o;

        name.setText(item.getName());

        // Mode is fixed per adapter. The price is passed as the format argument of the chosen
        // string resource.
        if (alternateLabel) {
            MaterialTextView rate = (MaterialTextView) binding.p;
            rate.setText(card.getContext().getString(R.string._1, item.getPrice()));

            // GONE rather than INVISIBLE, so the hidden icon takes no space.
            icon.setVisibility(View.GONE);
        } else {

            MaterialTextView rate = (MaterialTextView) binding.p;
            rate.setText(card.getContext().getString(R.string._1_ka, item.getPrice()));

            icon.setVisibility(View.VISIBLE);
            // Names not in iconMap fall back to the single pana drawable. For example, "Single
            // Digit" gets its own icon while "single digit" gets the fallback.
            Integer resId = iconMap.get(item.getName());
            icon.setImageResource(resId != null ? resId : R.drawable.ic_game_single_pana_new);
        }

    }

    @Override
    public final int getItemCount() {
        // Read live from rates, so changes to that list appear once the adapter is notified.
        return rates.size();
    }
}
