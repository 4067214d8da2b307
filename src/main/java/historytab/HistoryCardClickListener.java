package historytab;

import android.content.Intent;
import android.view.View;

import com.jalsaren.live.ui.activity.history.bid_history.BidHistoryActivity;
import com.jalsaren.live.ui.activity.history.result.ResultHistoryActivity;
import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.history.HistoryTabFragment;

/**
 * R8-merged click listener of the History tab's cards. Kinds 0 to 2 open bid history and 3 to 5
 * result history, for the main markets ("game"), Starline and Jackpot in that order; the market
 * kind goes in the "providerType" extra.
 */
public final class HistoryCardClickListener implements View.OnClickListener {
    public final HistoryTabFragment fragment;
    public final int kind;

    public HistoryCardClickListener(HistoryTabFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Class<?> screen = this.kind < 3 ? BidHistoryActivity.class : ResultHistoryActivity.class;
        String providerType;
        switch (this.kind % 3) {
            case 0:
                providerType = "game";
                break;
            case 1:
                providerType = "starline";
                break;
            default:
                providerType = "jackpot";
                break;
        }
        Intent intent = new Intent(this.fragment.requireContext(), screen);
        intent.putExtra("providerType", providerType);
        this.fragment.startActivity(intent);
    }
}
