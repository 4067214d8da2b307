/*
 * Turns one item_bid_slip row into typed views: the bid's digit, points and session, and its
 * delete icon. The inflate overloads all end in the three-argument one, which inflates without
 * attaching, adds the root to the parent only when asked, and hands it to bind. bind finds the
 * four ids under the root through ViewFinder and builds the binding only when all are found. The
 * first missing id is reported by name through missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cworld.live.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.ui.components.RupeeAmountView;
import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for item_bid_slip: one bid of the slip (digit, points, session) with its delete button.
 */
public final class ItemBidSlipBinding implements ViewBinding {
    /**
     * bind casts the root to MaterialCardView, so the row layout's top view must be a card.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView bidDigit;

    /**
     * A RupeeAmountView, so BidListAdapter fills it with setAmount rather than setText.
     */
    @NonNull
    public final RupeeAmountView bidPoints;

    @NonNull
    public final MaterialTextView bidSession;

    @NonNull
    public final ImageView deleteButton;

    private ItemBidSlipBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView bidDigit, @NonNull RupeeAmountView bidPoints, @NonNull MaterialTextView bidSession, @NonNull ImageView deleteButton) {
        this.rootView = rootView;
        this.bidDigit = bidDigit;
        this.bidPoints = bidPoints;
        this.bidSession = bidSession;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBidSlipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates into the parent's layout params without attaching, as a fragment's onCreateView does. */
    @NonNull
    public static ItemBidSlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemBidSlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // BidListAdapter passes its parent with attachToParent false: the parent supplies layout
        // params, and RecyclerView attaches the row itself, refusing a view that already has a
        // parent.
        View root = inflater.inflate(R.layout.item_bid_slip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBidSlipBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        // The layout ids carry tv and iv prefixes that the field names drop; the lookups use the
        // ids.
        id = R.id.tvBidDigit;
        MaterialTextView bidDigit = ViewFinder.findChildViewById(rootView, id);
        if (bidDigit == null) {
            return missing(rootView, id);
        }
        id = R.id.tvBidPoints;
        RupeeAmountView bidPoints = ViewFinder.findChildViewById(rootView, id);
        if (bidPoints == null) {
            return missing(rootView, id);
        }
        id = R.id.tvBidSession;
        MaterialTextView bidSession = ViewFinder.findChildViewById(rootView, id);
        if (bidSession == null) {
            return missing(rootView, id);
        }
        id = R.id.ivDeleteBid;
        ImageView deleteButton = ViewFinder.findChildViewById(rootView, id);
        if (deleteButton == null) {
            return missing(rootView, id);
        }
        return new ItemBidSlipBinding((MaterialCardView) rootView, bidDigit, bidPoints, bidSession, deleteButton);
    }

    private static ItemBidSlipBinding missing(View rootView, int id) {
        // The message carries getResourceName's full package:type/entry name.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
