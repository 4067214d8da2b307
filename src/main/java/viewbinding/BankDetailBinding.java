package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for item_charts_market, a market row of the charts screen (MarketListAdapter chart
 * variant): the Jodi and Pana chart buttons, the divider, the times, the result and the name. The
 * adapter looks the views up itself and passes them in; button is the Jodi button, which the
 * click listener only checks is attached.
 */
public final class BankDetailBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final MaterialButton btnJodi;

    @NonNull
    public final MaterialButton btnPana;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView tvBidCloseTime;

    @NonNull
    public final MaterialTextView tvBidOpenTime;

    @NonNull
    public final MaterialTextView tvGameResult;

    @NonNull
    public final MaterialTextView tvProviderName;

    @NonNull
    public final MaterialButton button;

    public BankDetailBinding(@NonNull MaterialCardView root, @NonNull MaterialButton btnJodi, @NonNull MaterialButton btnPana, @NonNull View divider, @NonNull MaterialTextView tvBidCloseTime, @NonNull MaterialTextView tvBidOpenTime, @NonNull MaterialTextView tvGameResult, @NonNull MaterialTextView tvProviderName) {
        this.root = root;
        this.btnJodi = btnJodi;
        this.btnPana = btnPana;
        this.divider = divider;
        this.tvBidCloseTime = tvBidCloseTime;
        this.tvBidOpenTime = tvBidOpenTime;
        this.tvGameResult = tvGameResult;
        this.tvProviderName = tvProviderName;
        this.button = btnJodi;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }
}
