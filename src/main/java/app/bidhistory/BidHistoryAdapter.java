/*
 * Drives a RecyclerView list in one of two modes fixed at construction. Mode 0 shows bid history
 * rows built from BidHistoryDataDocsItem, and any other mode shows provider result rows built from
 * ProviderResult. Both modes keep their rows in the one items list, where a null entry stands for
 * a loading row. getItemViewType turns each entry into a row kind, onCreateViewHolder inflates and
 * checks the layout for that kind, and onBindViewHolder casts the entry to the mode's model and
 * fills the views, so every non-null entry must match the mode's model type.
 */
package app.bidhistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bindings.c1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LoadingViewHolder;
import app.loading.LoadingItemBinding;
import f2.Checks;
import app.databinding.ItemBidHistoryBinding;
import app.history.result.ResultHistoryViewHolder;
import kotlin.jvm.internal.Intrinsics;
import r2.ViewFinder;

import com.cworld.live.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.data.model.history.BidHistoryDataDocsItem;
import com.jalsaren.live.data.model.history.ProviderResult;
import com.jalsaren.live.ui.components.RupeeAmountView;
import com.jalsaren.live.utils.DateExtensionKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BidHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Mode of the adapter, not the per-row view type: 0 means bid history, and any other value
     * means result history.
     */
    public final int viewType;
    /**
     * Backing rows shared by both modes. The state collector and replaceGroupedItems change it
     * directly, so each change needs a notify call before the list redraws.
     */
    public final List items;

    /**
     * Both branches create an empty list, so the mode only matters later, during inflation and
     * binding.
     */
    public BidHistoryAdapter(int i) {
        super();
        viewType = i;
        switch (i) {
            case 1:
                items = new ArrayList();
                return;
            default:
                items = new ArrayList();
                return;
        }
    }

    /**
     * Flattens the map's values into items in the map's own iteration order, replacing what was
     * there. Each value must be a List, or the cast throws ClassCastException. For example, values
     * [a, b] and [c] give items a, b, c. An empty map leaves the list empty, and one full redraw
     * is requested either way.
     */
    public void replaceGroupedItems(Map map) {
        items.clear();
        for (Object group : map.values()) {
            items.addAll((List) group);
        }
        notifyDataSetChanged();
    }

    /**
     * Counts every entry in both modes, including null loading placeholders.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * A null entry maps to row kind 1, the loading row, and any other entry maps to kind 0;
     * onCreateViewHolder relies on exactly this split. The position must lie within the list, or
     * get throws IndexOutOfBoundsException.
     */
    @Override
    public final int getItemViewType(int position) {
        boolean zero;
        switch (viewType) {
            case 0:
                if (items.get(position) == null) {
                    zero = true;
                } else {
                    zero = false;
                }
                return zero ? 1 : 0;
            default:
                if (items.get(position) == null) {
                    zero = true;
                } else {
                    zero = false;
                }
                return zero ? 1 : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Throws NullPointerException at once if the holder is null.
        holder.getClass();
        switch (viewType) {
            case 0: {
                // Loading rows get a LoadingViewHolder and fail this check, so nothing is bound
                // for them.
                if (holder instanceof BidHistoryViewHolder) {
                    BidHistoryViewHolder holder2 = (BidHistoryViewHolder) holder;
                    // The entry is cast by position, so in this mode every non-null entry must be
                    // a BidHistoryDataDocsItem.
                    BidHistoryDataDocsItem item = (BidHistoryDataDocsItem) this.items.get(position);
                    if (item != null) {
                        ItemBidHistoryBinding binding = holder2.binding;
                        // The card's context resolves the status text and color further down.
                        MaterialCardView materialCardView = (MaterialCardView) binding.root;
                        TextView textView = (TextView) binding.tvStatusText;
                        Context context = materialCardView.getContext();
                        // Each missing text field is shown as an empty string, so a recycled row
                        // never keeps the previous row's value.
                        String providerName = item.getProviderName();
                        if (providerName == null) {
                            providerName = "";
                        }
                        ((TextView) binding.tvMarketName).setText(providerName);
                        String gameSession = item.getGameSession();
                        if (gameSession == null) {
                            gameSession = "";
                        }
                        ((TextView) binding.tvSession).setText("(" + gameSession + ")");
                        String gameName = item.getGameName();
                        if (gameName == null) {
                            gameName = "";
                        }
                        ((TextView) binding.tvGameSession).setText(gameName);
                        String bidDigit = item.getBidDigit();
                        if (bidDigit == null) {
                            bidDigit = "";
                        }
                        ((TextView) binding.tvBidDigit).setText(bidDigit);
                        ((RupeeAmountView) binding.tvPoints).setAmount(String.valueOf(item.getAmount()));
                        String id = item.get_id();
                        if (id == null) {
                            id = "";
                        }
                        ((TextView) binding.tvId).setText(id);
                        String bidDate = item.getBidDate();
                        if (bidDate == null) {
                            bidDate = "";
                        }
                        ((TextView) binding.tvBidDate).setText(bidDate);
                        // A null creation time and a null result from the conversion both end up
                        // as an empty string.
                        String createdAt = item.getCreatedAt();
                        String displayTime;
                        if (createdAt != null) {
                            displayTime = DateExtensionKt.convertIsoToDisplayDateTime(createdAt);
                        } else {
                            displayTime = null;
                        }
                        if (displayTime == null) {
                            displayTime = "";
                        }
                        ((TextView) binding.tvTransactionTime).setText(displayTime);

                        // Matching uses the status lowercased with Locale.ROOT, so "WIN" and "win"
                        // pick the same settings. A null status becomes an empty string and gets
                        // the fallback settings.
                        String bidStatus = item.getBidStatus();
                        String statusStr;

                        if (bidStatus == null) {
                            statusStr = "";
                        } else {
                            statusStr = bidStatus.toLowerCase(Locale.ROOT);
                            statusStr.getClass();
                        }
                        StatusConfig statusConfig;

                        // Each case confirms the match with equals, because different strings can
                        // share a hash code. A hash hit that fails equals gets the same fallback
                        // as the default branch: primary text color, no icon, NEGATIVE format and
                        // flag value 8.
                        switch (statusStr.hashCode()) {
                            case -985774019:
                                if (statusStr.equals("placed")) {
                                    statusConfig = new StatusConfig(R.color.accentColor, R.drawable.ic_status_pending, AmountFormat.NEGATIVE, 8);
                                    break;
                                }
                                statusConfig = new StatusConfig(R.color.text_primary, 0, AmountFormat.NEGATIVE, 8);
                                break;
                            case -264499837:
                                if (statusStr.equals("reverted")) {
                                    statusConfig = new StatusConfig(R.color.text_success, R.drawable.ic_status_pending, AmountFormat.NEGATIVE, 4);
                                } else {
                                    statusConfig = new StatusConfig(R.color.text_primary, 0, AmountFormat.NEGATIVE, 8);
                                }
                                break;
                            // A status of "win" gets the success color and icon with POSITIVE
                            // format and flag 4. "reverted" above shares the success color but
                            // shows the pending icon.
                            case 117724:
                                if (statusStr.equals("win")) {
                                    statusConfig = new StatusConfig(R.color.text_success, R.drawable.ic_status_success, AmountFormat.POSITIVE, 4);
                                } else {
                                    statusConfig = new StatusConfig(R.color.text_primary, 0, AmountFormat.NEGATIVE, 8);

                                }
                                break;
                            case 3327779:
                                if (statusStr.equals("loss")) {
                                    statusConfig = new StatusConfig(R.color.text_failure, R.drawable.ic_status_failed, AmountFormat.NEGATIVE, 8);
                                } else {
                                    statusConfig = new StatusConfig(R.color.text_primary, 0, AmountFormat.NEGATIVE, 8);
                                }
                                break;
                            case 1925736384:
                                if (statusStr.equals("dropped")) {
                                    statusConfig = new StatusConfig(R.color.text_success, R.drawable.ic_status_success, AmountFormat.POSITIVE, 8);
                                } else {
                                    statusConfig = new StatusConfig(R.color.text_primary, 0, AmountFormat.NEGATIVE, 8);
                                }
                                break;
                            default:
                                statusConfig = new StatusConfig(R.color.text_primary, 0, AmountFormat.NEGATIVE, 8);
                        }

                        String string;
                        // The message is chosen separately. Only "win" and "loss" get their own
                        // text, and every other status, including "reverted" and "dropped", shows
                        // the waiting-for-result text.
                        switch (statusStr.hashCode()) {
                            case -985774019:
                                if (statusStr.equals("placed")) {
                                    string = context.getString(R.string.waiting_for_result);
                                } else {
                                    string = context.getString(R.string.waiting_for_result);
                                }
                                break;
                            case 117724:
                                if (statusStr.equals("win")) {
                                    string = context.getString(R.string.congratulations_you_won);
                                } else {
                                    string = context.getString(R.string.waiting_for_result);
                                }
                                break;
                            case 3327779:
                                if (statusStr.equals("loss")) {
                                    string = context.getString(R.string.better_luck_next_time);
                                } else {
                                    string = context.getString(R.string.waiting_for_result);
                                }
                                break;
                            default:
                                string = context.getString(R.string.waiting_for_result);
                        }

                        textView.setText(string);
                        textView.setTextColor(context.getColor(statusConfig.color));
                        // An icon id of 0 means no icon. All four compound drawables are cleared
                        // explicitly because a recycled view may still carry the previous row's
                        // icon.
                        if (statusConfig.drawableRes != 0) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(statusConfig.drawableRes, 0, 0, 0);
                        } else {
                            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }
                }
                return;
            }
            default: {
                if (holder instanceof ResultHistoryViewHolder) {
                    c1_2 binding = ((ResultHistoryViewHolder) holder).binding;
                    // In result mode, every non-null entry must be a ProviderResult.
                    ProviderResult result = (ProviderResult) this.items.get(position);
                    if (result != null) {
                        TextView providerName = (MaterialTextView) binding.p;
                        View materialCardView = (MaterialCardView) binding.l;
                        TextView gameResultText = (MaterialTextView) binding.o;
                        MaterialTextView sessionText = (MaterialTextView) binding.n;
                        providerName.setText(result.getProviderName());
                        ((MaterialTextView) binding.m).setText(result.getResultDate());
                        String sessionValue = result.getSession();
                        // The label matches "open" and "close" exactly, with case. Any other
                        // session, including null, clears the label so a recycled row shows
                        // nothing stale.
                        if (Intrinsics.areEqual(sessionValue, "open")) {
                            sessionText.setText(materialCardView.getContext().getString(R.string.open));
                        } else if (Intrinsics.areEqual(sessionValue, "close")) {
                            sessionText.setText(materialCardView.getContext().getString(R.string.close));
                        } else {
                            sessionText.setText("");
                        }

                        String type = result.getType();
                        // Only jackpot shows the win digit, while starline and every other type
                        // show the result. The session text is hidden for starline and jackpot.
                        if (Intrinsics.areEqual(type, "starline")) {
                            gameResultText.setText(result.getResult());
                            sessionText.setVisibility(8);
                        } else if (Intrinsics.areEqual(type, "jackpot")) {
                            gameResultText.setText(result.getWinDigit());
                            sessionText.setVisibility(8);
                        } else {
                            gameResultText.setText(result.getResult());
                            // Restoring VISIBLE (0) is needed because a recycled row may have been
                            // set to GONE (8) by an earlier starline or jackpot result.
                            sessionText.setVisibility(0);
                        }
                        // This color check lowercases first, unlike the label above. So a session
                        // of "CLOSE" gets an empty label but the failure color, and every session
                        // that is not "close" after lowercasing, null included, gets the success
                        // color.
                        String sessionKey = null;
                        String session = result.getSession();
                        if (session != null) {
                            sessionKey = session.toLowerCase(Locale.ROOT);
                            sessionKey.getClass();
                        }
                        if (Intrinsics.areEqual(sessionKey, "close")) {
                            sessionText.setTextColor(materialCardView.getContext().getColor(R.color.text_failure));
                        } else {
                            sessionText.setTextColor(materialCardView.getContext().getColor(R.color.text_success));
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * this.viewType picks the adapter mode, while the viewType parameter is the row kind from
     * getItemViewType. Kind 0 inflates a data row, and any other kind inflates a loading row from
     * LoadingItemBinding.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Throws NullPointerException at once if parent is null.
        parent.getClass();
        switch (this.viewType) {
            case 0: {
                LayoutInflater layoutinflater = LayoutInflater.from(parent.getContext());
                if (viewType == 0) {
                    View view = layoutinflater.inflate(R.layout.item_bid_history, parent, false);
                    // missingId is set to each id just before it is looked up. When a lookup
                    // returns null, the nested checks fall through carrying the id of the first
                    // absent child for the failure message.
                    int missingId = R.id.llStatus;
                    // llStatus must be present in the layout but is not kept in the binding.
                    if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.llStatus) != null) {
                        missingId = R.id.tvBidDate;
                        TextView tvBidDate = (TextView) ViewFinder.findChildViewById(view, R.id.tvBidDate);
                        if (tvBidDate != null) {
                            missingId = R.id.tvBidDigit;
                            TextView tvBidDigit = (TextView) ViewFinder.findChildViewById(view, R.id.tvBidDigit);
                            if (tvBidDigit != null) {
                                missingId = R.id.tvGameSession;
                                TextView tvGameSession = (TextView) ViewFinder.findChildViewById(view, R.id.tvGameSession);
                                if (tvGameSession != null) {
                                    missingId = R.id.tvId;
                                    TextView tvId = (TextView) ViewFinder.findChildViewById(view, R.id.tvId);
                                    if (tvId != null) {
                                        missingId = R.id.tvMarketName;
                                        TextView tvMarketName = (TextView) ViewFinder.findChildViewById(view, R.id.tvMarketName);
                                        if (tvMarketName != null) {
                                            missingId = R.id.tvPoints;
                                            RupeeAmountView rupeeAmountView = (RupeeAmountView) ViewFinder.findChildViewById(view, R.id.tvPoints);
                                            if (rupeeAmountView != null) {
                                                missingId = R.id.tvSession;
                                                TextView tvSession = (TextView) ViewFinder.findChildViewById(view, R.id.tvSession);
                                                if (tvSession != null) {
                                                    missingId = R.id.tvStatusText;
                                                    TextView tvStatusText = (TextView) ViewFinder.findChildViewById(view, R.id.tvStatusText);
                                                    if (tvStatusText != null) {
                                                        missingId = R.id.tvTransactionTime;
                                                        TextView transactionTime = (TextView) ViewFinder.findChildViewById(view, R.id.tvTransactionTime);
                                                        if (transactionTime != null) {
                                                            // The layout's root is cast to MaterialCardView, so
                                                            // the item layout must have a card at its root, or
                                                            // this throws ClassCastException.
                                                            MaterialCardView cardView = (MaterialCardView) view;
                                                            ItemBidHistoryBinding binding = new ItemBidHistoryBinding();
                                                            binding.root = cardView;
                                                            binding.tvBidDate = tvBidDate;
                                                            binding.tvBidDigit = tvBidDigit;
                                                            binding.tvGameSession = tvGameSession;
                                                            binding.tvId = tvId;
                                                            binding.tvMarketName = tvMarketName;
                                                            binding.tvPoints = rupeeAmountView;
                                                            binding.tvSession = tvSession;
                                                            binding.tvStatusText = tvStatusText;
                                                            binding.tvTransactionTime = transactionTime;
                                                            return new BidHistoryViewHolder(binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The message carries the resource name of the first absent child. For
                    // example, a layout missing only tvId names tvId, because every earlier lookup
                    // succeeded.
                    Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                } else {
                    LinearLayout linearLayout = (LinearLayout) LoadingItemBinding.inflate(layoutinflater, parent).root;
                    holder = new LoadingViewHolder(linearLayout);
                }
                return holder;
            }
            default: {
                LayoutInflater layoutinflater2 = LayoutInflater.from(parent.getContext());
                if (viewType == 0) {
                    // Result mode inflates item_result_history and checks its four children in
                    // turn, using the same missingId bookkeeping as the bid history branch.
                    View view = layoutinflater2.inflate(R.layout.item_result_history, parent, false);
                    int missingId = R.id.resultDate;
                    MaterialTextView resultDate = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.resultDate);
                    if (resultDate != null) {
                        missingId = R.id.session;
                        MaterialTextView session = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.session);
                        if (session != null) {
                            missingId = R.id.tvGameResult;
                            MaterialTextView gameResult = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.tvGameResult);
                            if (gameResult != null) {
                                missingId = R.id.tvProviderName;
                                MaterialTextView providerName = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.tvProviderName);
                                if (providerName != null) {
                                    MaterialCardView cardView = (MaterialCardView) view;
                                    c1_2 binding = new c1_2(cardView, resultDate, session, gameResult, providerName);
                                    return new ResultHistoryViewHolder(binding);
                                }
                            }
                        }
                    }
                    Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                } else {
                    // Loading rows look the same in both modes.
                    LinearLayout linearLayout = (LinearLayout) LoadingItemBinding.inflate(layoutinflater2, parent).root;
                    holder = new LoadingViewHolder(linearLayout);
                }
                return holder;
            }
        }
    }
}
