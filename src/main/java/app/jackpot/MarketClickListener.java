/*
 * Handles a tap on a market card and either opens that market's game list or shows a dialog
 * explaining why it can't. Type 0 expects a MarketViewHolder, a GameItemBinding, a
 * MarketListAdapter and a MarketData, and opens the jackpot game list. Any other type expects a
 * MaterialCardViewHolder, a MainMarketBinding, a MarketListAdapter and a MarketData, and opens the
 * dashboard game list. In both cases the play button's selected state picks the path, and the
 * market travels to the new screen under the extra key "Market".
 */
package app.jackpot;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.callbacks.DialogHelper;

import app.home.MaterialCardViewHolder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.data.model.game.MarketData;
import com.jalsaren.live.ui.game.activity.jackpot.GameListFromJackpotActivity;
import com.jalsaren.live.ui.game.activity.main.GameListFromDashboardActivity;

import layouts.MainMarketBinding;

import databinding.GameItemBinding;

public final class MarketClickListener implements View.OnClickListener {
    // Selects the click behaviour; the captured values below depend on it.
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the dashboard variant with type 2. The adapter is stored in third and the market in
     * fourth, the slots onClick reads them from.
     */
    public MarketClickListener(MaterialCardViewHolder materialCardViewHolder, MainMarketBinding mainMarketBinding, MarketData marketData, MarketListAdapter marketListAdapter) {
        this.type = 2;
        this.first = materialCardViewHolder;
        this.second = mainMarketBinding;
        this.fourth = marketData;
        this.third = marketListAdapter;
    }

    /**
     * Values are stored in argument order and must match the casts onClick applies for the given
     * type; a mismatch throws ClassCastException on tap.
     */
    public MarketClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                MarketViewHolder marketViewHolder = (MarketViewHolder) this.first;
                GameItemBinding gameItemBinding = (GameItemBinding) this.second;
                MarketListAdapter marketListAdapter = (MarketListAdapter) this.third;
                MarketData marketData = (MarketData) this.fourth;
                // The play button's selected flag is read at tap time and decides whether the
                // market opens.
                if (marketViewHolder.binding.playButton.isSelected()) {
                    // The activity is started from the item root's context.
                    Intent intent = new Intent(gameItemBinding.root.getContext(), GameListFromJackpotActivity.class);
                    intent.putExtra("Market", marketData);
                    gameItemBinding.root.getContext().startActivity(intent);
                    return;
                }
                // A market that cannot be opened shows its status instead.
                DialogHelper dialogHelper = marketListAdapter.itemListener;
                String status = marketData.getStatus();
                // getClass() here only forces a NullPointerException when the status is null,
                // before any dialog is shown.
                status.getClass();
                DialogHelper.showErrorDialog(dialogHelper, status, null, null, 509);
                return;
            // Every type other than 0 lands here, including the 2 set by the four-argument
            // constructor.
            default:
                MaterialCardViewHolder materialCardViewHolder = (MaterialCardViewHolder) this.first;
                MainMarketBinding mainMarketBinding = (MainMarketBinding) this.second;
                MarketData selectedMarket = (MarketData) this.fourth;
                MarketListAdapter listAdapter = (MarketListAdapter) this.third;
                if (((MaterialButton) materialCardViewHolder.binding.playButton).isSelected()) {
                    MaterialCardView materialCardView = (MaterialCardView) mainMarketBinding.root;
                    Context context = materialCardView.getContext();
                    Intent dashboardIntent = new Intent(context, GameListFromDashboardActivity.class);
                    dashboardIntent.putExtra("Market", selectedMarket);
                    context.startActivity(dashboardIntent);
                    return;
                }
                // The dialog text comes from the status label shown on the card, not from the
                // market data as in the type-0 branch.
                DialogHelper.showErrorDialog(listAdapter.itemListener, ((MaterialTextView) mainMarketBinding.statusText).getText().toString(), null, null, 509);
                return;
        }
    }
}
