package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the Starline and Jackpot slot rows (item_starline_game_list, item_jackpot_game_list; MarketListAdapter viewTypes 1 and 0). The fragment inflates item_jackpot_game_list itself and
 * passes the views it looked up to the constructor.
 */
public final class GameItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /** The layout root. */
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialButton tabPlayGame;

    @NonNull
    public final MaterialTextView tvBattingStatus;

    @NonNull
    public final MaterialTextView tvBidCloseResultTime;

    @NonNull
    public final MaterialTextView tvBidCloseTime;

    @NonNull
    public final MaterialTextView tvGameResult;

    @NonNull
    public final MaterialTextView tvProviderName;

    /** The play button, as MarketClickListener names it. */
    @NonNull
    public final MaterialButton playButton;

    /** The play button, as ActionClickListener names it. */
    @NonNull
    public final MaterialButton expandToggle;

    public GameItemBinding(@NonNull MaterialCardView rootView, @NonNull View divider, @NonNull MaterialButton tabPlayGame, @NonNull MaterialTextView tvBattingStatus, @NonNull MaterialTextView tvBidCloseResultTime, @NonNull MaterialTextView tvBidCloseTime, @NonNull MaterialTextView tvGameResult, @NonNull MaterialTextView tvProviderName) {
        this.rootView = rootView;
        this.root = rootView;
        this.divider = divider;
        this.tabPlayGame = tabPlayGame;
        this.tvBattingStatus = tvBattingStatus;
        this.tvBidCloseResultTime = tvBidCloseResultTime;
        this.tvBidCloseTime = tvBidCloseTime;
        this.tvGameResult = tvGameResult;
        this.tvProviderName = tvProviderName;
        this.playButton = tabPlayGame;
        this.expandToggle = tabPlayGame;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
