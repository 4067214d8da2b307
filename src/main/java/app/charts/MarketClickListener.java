/*
 * Handles a click on a market card in MarketListAdapter and asks ChartsGameActivity to open that
 * market's chart. It reads the adapter's selectedIds pair for the activity and game key, adds the
 * clicked market's name, and chooses the chart type from kind: 0 gives "jodi" and any other value
 * gives "pana".
 */
package app.charts;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.jalsaren.live.data.model.game.MarketData;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.charts.ChartsGameActivity;

import app.history.filter.MarketListAdapter;
import holder.ValuePair;
import viewbinding.BankDetailBinding;

public final class MarketClickListener implements View.OnClickListener {
    public final int kind;
    public final MarketListAdapter parent;
    public final MarketData market;
    public final BankDetailBinding cardBinding;

    public MarketClickListener(MarketListAdapter marketListAdapter, MarketData marketData, BankDetailBinding bankDetailBinding, int i) {
        this.kind = i;
        this.parent = marketListAdapter;
        this.market = marketData;
        this.cardBinding = bankDetailBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        BankDetailBinding bankDetailBinding = this.cardBinding;
        MarketData marketData = this.market;
        MarketListAdapter marketListAdapter = this.parent;
        // The two branches differ only in the chart type string; the game key, market name and
        // false flag are built the same way in both.
        switch (kind) {
            case 0:
                // The adapter's callback holds the activity and the selected game key.
                ValuePair pair = (ValuePair) marketListAdapter.selectedIds;
                ((MaterialButton) bankDetailBinding.button).getRootView().getClass();
                // getClass() throws NullPointerException when the adapter holds no pair, so a
                // missing callback fails here, before either field is read.
                pair.getClass();
                // Throws ClassCastException if first holds something other than a
                // ChartsGameActivity, and second must be a String for the same reason.
                ChartsGameActivity chartsGameActivity = (ChartsGameActivity) pair.first;
                String game = (String) pair.second;
                String name = marketData.getName();
                int marker = ChartsGameActivity.initMarker;
                // Passes false, whereas the tab listener passes true and no market name.
                chartsGameActivity.openChart(game, name, "jodi", false);
                return;
            default:
                ValuePair pair2 = (ValuePair) marketListAdapter.selectedIds;
                ((MaterialButton) bankDetailBinding.button).getRootView().getClass();
                pair2.getClass();
                ChartsGameActivity chartsGameActivity2 = (ChartsGameActivity) pair2.first;
                String game2 = (String) pair2.second;
                String name2 = marketData.getName();
                int marker2 = ChartsGameActivity.initMarker;
                chartsGameActivity2.openChart(game2, name2, "pana", false);
                return;
        }
    }
}
