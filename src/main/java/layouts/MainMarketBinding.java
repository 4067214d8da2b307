package layouts;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for item_main_market, a main-market row of the home screen (MarketListAdapter viewType 2). The fragment inflates item_main_market itself and
 * passes the views it looked up to the constructor.
 */
public final class MainMarketBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /** The layout root. */
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final MaterialButton tabInnerPlayGame;

    @NonNull
    public final MaterialTextView tvBattingStatus;

    @NonNull
    public final MaterialTextView tvBidCloseTime;

    @NonNull
    public final MaterialTextView tvBidOpenTime;

    @NonNull
    public final MaterialTextView tvGameResult;

    @NonNull
    public final MaterialTextView tvProviderName;

    /** The play button, as MarketClickListener names it. */
    @NonNull
    public final MaterialButton playButton;

    /** The status text, as MarketClickListener names it. */
    @NonNull
    public final MaterialTextView statusText;

    public MainMarketBinding(@NonNull MaterialCardView rootView, @NonNull View divider, @NonNull ImageView ivInfo, @NonNull MaterialButton tabInnerPlayGame, @NonNull MaterialTextView tvBattingStatus, @NonNull MaterialTextView tvBidCloseTime, @NonNull MaterialTextView tvBidOpenTime, @NonNull MaterialTextView tvGameResult, @NonNull MaterialTextView tvProviderName) {
        this.rootView = rootView;
        this.root = rootView;
        this.divider = divider;
        this.ivInfo = ivInfo;
        this.tabInnerPlayGame = tabInnerPlayGame;
        this.tvBattingStatus = tvBattingStatus;
        this.tvBidCloseTime = tvBidCloseTime;
        this.tvBidOpenTime = tvBidOpenTime;
        this.tvGameResult = tvGameResult;
        this.tvProviderName = tvProviderName;
        this.playButton = tabInnerPlayGame;
        this.statusText = tvBattingStatus;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
