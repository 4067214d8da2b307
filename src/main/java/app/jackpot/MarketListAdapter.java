/*
 * Builds and fills the rows of a RecyclerView that lists MarketData in one of three row styles.
 * The style is fixed by the int passed to the constructor: 0 uses the jackpot layout, 1 the
 * starline layout, and any other value the main market layout. onCreateViewHolder inflates that
 * layout and looks up each required child view. onBindViewHolder casts the holder back to the same
 * type and writes the row's name, result, times, status text and colour. It also attaches click
 * listeners that carry the row's MarketData.
 */
package app.jackpot;

import app.callbacks.ActionClickListener;
import app.callbacks.DialogClickListener;
import app.callbacks.DialogHelper;
import databinding.GameItemBinding;
import f2.Checks;
import app.home.MaterialCardViewHolder;
import layouts.MainMarketBinding;
import app.starline.StarlineViewHolder;
import text.Texts;
import util.Equality;
import r2.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.data.model.game.MarketData;
import com.jalsaren.live.data.model.game.Setting;

import java.util.List;

/**
 * Every row comes from one layout. Both onCreateViewHolder and onBindViewHolder switch on the
 * viewType field and ignore RecyclerView's per-position view type, so a single adapter never mixes
 * row styles.
 */
public final class MarketListAdapter  extends RecyclerView.Adapter {
    /**
     * The caller's list is stored as passed. Each element is cast to MarketData when bound, so any
     * other element type fails at bind time. Changes to the list only show after the usual
     * RecyclerView notify calls.
     */
    public final List items;
    public final DialogHelper itemListener;
    /**
     * Selects the row style: 0 is jackpot, 1 is starline, and anything else is the main market
     * layout.
     */
    public final int viewType;

    public MarketListAdapter(List items, DialogHelper listener, int viewType) {
        this.items = items;
        this.itemListener = listener;
        this.viewType = viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_jackpot_game_list, parent, false);

                // The id is updated before each null check, so when the chain stops it names the
                // first missing view. For example, if divider is found but tabPlayGame is not, the
                // message names tabPlayGame.
                int id;
                // A null result means the view is absent from the inflated layout, and the nested
                // checks stop there.
                View divider = ViewFinder.find(view, R.id.divider);
                id = R.id.divider;
                if (divider != null) {
                    MaterialButton tabPlayGame = (MaterialButton) ViewFinder.find(view, R.id.tabPlayGame);
                    id = R.id.tabPlayGame;
                    if (tabPlayGame != null) {
                        MaterialTextView tvBattingStatus = (MaterialTextView) ViewFinder.find(view, R.id.tvBattingStatus);
                        id = R.id.tvBattingStatus;
                        if (tvBattingStatus != null) {
                            MaterialTextView tvBidCloseResultTime = (MaterialTextView) ViewFinder.find(view, R.id.tvBidCloseResultTime);
                            id = R.id.tvBidCloseResultTime;
                            if (tvBidCloseResultTime != null) {
                                MaterialTextView tvBidCloseTime = (MaterialTextView) ViewFinder.find(view, R.id.tvBidCloseTime);
                                id = R.id.tvBidCloseTime;
                                if (tvBidCloseTime != null) {
                                    MaterialTextView tvGameResult = (MaterialTextView) ViewFinder.find(view, R.id.tvGameResult);
                                    id = R.id.tvGameResult;
                                    if (tvGameResult != null) {
                                        MaterialTextView tvLabelCloseBid = (MaterialTextView) ViewFinder.find(view, R.id.tvLabelCloseBid);
                                        id = R.id.tvLabelCloseBid;
                                        if (tvLabelCloseBid != null) {
                                            MaterialTextView tvLabelCloseResultTime = (MaterialTextView) ViewFinder.find(view, R.id.tvLabelCloseResultTime);
                                            id = R.id.tvLabelCloseResultTime;
                                            if (tvLabelCloseResultTime != null) {
                                                MaterialTextView tvProviderName = (MaterialTextView) ViewFinder.find(view, R.id.tvProviderName);
                                                id = R.id.tvProviderName;
                                                if (tvProviderName != null) {
                                                    // This is reached only after all nine lookups
                                                    // succeed. The layout's root must be a
                                                    // MaterialCardView, or the cast throws.
                                                    GameItemBinding binding = new GameItemBinding((MaterialCardView) view, divider, tabPlayGame, tvBattingStatus, tvBidCloseResultTime, tvBidCloseTime, tvGameResult, tvProviderName);
                                                    return new MarketViewHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the last tried id into its resource name, so the message
                // shows a readable view name instead of a raw integer.
                Checks.fail("Missing required view with ID: " + view.getResources().getResourceName(id));
                return null;
            }

            // This case does the same nine lookups as case 0 but inflates the starline layout and
            // wraps the binding in a StarlineViewHolder.
            case 1: {
                View view1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_starline_game_list, parent, false);

                int id1;
                View divider1 = ViewFinder.find(view1, R.id.divider);
                id1 = R.id.divider;
                if (divider1 != null) {
                    MaterialButton tabPlayGame = (MaterialButton) ViewFinder.find(view1, R.id.tabPlayGame);
                    id1 = R.id.tabPlayGame;
                    if (tabPlayGame != null) {
                        MaterialTextView tvBattingStatus = (MaterialTextView) ViewFinder.find(view1, R.id.tvBattingStatus);
                        id1 = R.id.tvBattingStatus;
                        if (tvBattingStatus != null) {
                            MaterialTextView tvBidCloseResultTime = (MaterialTextView) ViewFinder.find(view1, R.id.tvBidCloseResultTime);
                            id1 = R.id.tvBidCloseResultTime;
                            if (tvBidCloseResultTime != null) {
                                MaterialTextView tvBidCloseTime = (MaterialTextView) ViewFinder.find(view1, R.id.tvBidCloseTime);
                                id1 = R.id.tvBidCloseTime;
                                if (tvBidCloseTime != null) {
                                    MaterialTextView tvGameResult = (MaterialTextView) ViewFinder.find(view1, R.id.tvGameResult);
                                    id1 = R.id.tvGameResult;
                                    if (tvGameResult != null) {
                                        MaterialTextView tvLabelCloseBid = (MaterialTextView) ViewFinder.find(view1, R.id.tvLabelCloseBid);
                                        id1 = R.id.tvLabelCloseBid;
                                        if (tvLabelCloseBid != null) {
                                            MaterialTextView tvLabelCloseResultTime = (MaterialTextView) ViewFinder.find(view1, R.id.tvLabelCloseResultTime);
                                            id1 = R.id.tvLabelCloseResultTime;
                                            if (tvLabelCloseResultTime != null) {
                                                MaterialTextView tvProviderName = (MaterialTextView) ViewFinder.find(view1, R.id.tvProviderName);
                                                id1 = R.id.tvProviderName;
                                                if (tvProviderName != null) {
                                                    GameItemBinding binding = new GameItemBinding((MaterialCardView) view1, divider1, tabPlayGame, tvBattingStatus, tvBidCloseResultTime, tvBidCloseTime, tvGameResult, tvProviderName);
                                                    return new StarlineViewHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Checks.fail("Missing required view with ID: " + view1.getResources().getResourceName(id1));
                return null;
            }

            // Any viewType other than 0 or 1 lands here. This case checks ten views, including
            // ivInfo, tvBidOpenTime and tabInnerPlayGame, and builds a MainMarketBinding for a
            // MaterialCardViewHolder.
            default: {

                View view2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_main_market, parent, false);

                int id2;
                View divider2 = ViewFinder.find(view2, R.id.divider);
                id2 = R.id.divider;
                if (divider2 != null) {
                    ImageView ivInfo = (ImageView) ViewFinder.find(view2, R.id.ivInfo);
                    id2 = R.id.ivInfo;
                    if (ivInfo != null) {
                        MaterialButton tabInnerPlayGame = (MaterialButton) ViewFinder.find(view2, R.id.tabInnerPlayGame);
                        id2 = R.id.tabInnerPlayGame;
                        if (tabInnerPlayGame != null) {
                            MaterialTextView tvBattingStatus = (MaterialTextView) ViewFinder.find(view2, R.id.tvBattingStatus);
                            id2 = R.id.tvBattingStatus;
                            if (tvBattingStatus != null) {
                                MaterialTextView tvBidCloseTime = (MaterialTextView) ViewFinder.find(view2, R.id.tvBidCloseTime);
                                id2 = R.id.tvBidCloseTime;
                                if (tvBidCloseTime != null) {
                                    MaterialTextView tvBidOpenTime = (MaterialTextView) ViewFinder.find(view2, R.id.tvBidOpenTime);
                                    id2 = R.id.tvBidOpenTime;
                                    if (tvBidOpenTime != null) {
                                        MaterialTextView tvGameResult = (MaterialTextView) ViewFinder.find(view2, R.id.tvGameResult);
                                        id2 = R.id.tvGameResult;
                                        if (tvGameResult != null) {
                                            MaterialTextView tvLabelCloseBid = (MaterialTextView) ViewFinder.find(view2, R.id.tvLabelCloseBid);
                                            id2 = R.id.tvLabelCloseBid;
                                            if (tvLabelCloseBid != null) {
                                                MaterialTextView tvLabelOpenBids = (MaterialTextView) ViewFinder.find(view2, R.id.tvLabelOpenBids);
                                                id2 = R.id.tvLabelOpenBids;
                                                if (tvLabelOpenBids != null) {
                                                    MaterialTextView tvProviderName = (MaterialTextView) ViewFinder.find(view2, R.id.tvProviderName);
                                                    id2 = R.id.tvProviderName;
                                                    if (tvProviderName != null) {
                                                        MainMarketBinding binding = new MainMarketBinding((MaterialCardView) view2, divider2, ivInfo, tabInnerPlayGame, tvBattingStatus, tvBidCloseTime, tvBidOpenTime, tvGameResult, tvProviderName);
                                                        return new MaterialCardViewHolder(binding);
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
                Checks.fail("Missing required view with ID: " + view2.getResources().getResourceName(id2));
                return null;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                MarketViewHolder marketViewHolder = (MarketViewHolder) holder;
                MarketData data = (MarketData) items.get(position);
                GameItemBinding binding = marketViewHolder.binding;
                TextView tvProviderName = binding.tvProviderName;
                View root = binding.root;
                tvProviderName.setText(data.getName());
                binding.tvGameResult.setText(data.getResult());
                // Only an explicit TRUE counts as time over. For example, a null from
                // isMarketTimeOver compares unequal to TRUE, so the row is treated as still
                // running.
                boolean timeOver = Equality.areEqual(data.isMarketTimeOver(), Boolean.TRUE);
                View tabPlayGame = binding.tabPlayGame;
                // The selected state follows the remaining time, but enabled is always set true.
                // Taps therefore reach the listener even after the market time is over.
                tabPlayGame.setSelected(!timeOver);
                tabPlayGame.setEnabled(true);
                MaterialTextView tvBattingStatus = binding.tvBattingStatus;
                // Colour choice: text_failure when time is over; otherwise text_success if
                // isMarketOpen is true, else text_light_green.
                int color;
                if (timeOver) {
                    color = root.getContext().getColor(R.color.text_failure);
                } else {
                    Boolean marketOpen = data.isMarketOpen();
                    color = marketOpen.booleanValue() ? root.getContext().getColor(R.color.text_success)
                            : root.getContext().getColor(R.color.text_light_green);
                }
                tvBattingStatus.setTextColor(color);
                String status = data.getStatus();
                String statusText;
                // "running for open" and "running for close" both show the same running_now
                // string. Any other status, including null, shows market_is_closed_for_today.
                if (status != null && Texts.matches(status, "running for open", true)) {
                    statusText = tvBattingStatus.getContext().getString(R.string.running_now);
                } else {
                    String closeStatus = data.getStatus();
                    statusText = closeStatus != null && Texts.matches(closeStatus, "running for close", true)
                            ? tvBattingStatus.getContext().getString(R.string.running_now)
                            : tvBattingStatus.getContext().getString(R.string.market_is_closed_for_today);
                }
                tvBattingStatus.setText(statusText);
                // The listener is given the holder, the binding, this adapter and the row's data,
                // so a tap acts on the MarketData bound here.
                tabPlayGame.setOnClickListener(new MarketClickListener(marketViewHolder, binding, this, data, 0));
                // Blank or missing times are shown as "---"
                Setting setting = data.getSetting();
                // In this style, the OBT setting goes into tvBidCloseTime and OBRT into
                // tvBidCloseResultTime. A null Setting gives "---" the same way a blank time does.
                String openTime = setting != null ? setting.getOBT() : null;
                binding.tvBidCloseTime.setText(openTime == null || Texts.isBlank(openTime) ? "---" : openTime);
                Setting resultSetting = data.getSetting();
                String resultTime = resultSetting != null ? resultSetting.getOBRT() : null;
                binding.tvBidCloseResultTime.setText(resultTime == null || Texts.isBlank(resultTime) ? "---" : resultTime);
                break;
            }
            case 1: {
                // This case fills the same fields as case 0, with the times set before the status.
                // It differs only in the holder type and the listener it attaches.
                StarlineViewHolder starlineViewHolder = (StarlineViewHolder) holder;
                MarketData data = (MarketData) items.get(position);
                GameItemBinding binding = starlineViewHolder.binding;
                TextView tvProviderName = binding.tvProviderName;
                View root = binding.root;
                View tabPlayGame = binding.tabPlayGame;
                MaterialTextView tvBattingStatus = binding.tvBattingStatus;
                tvProviderName.setText(data.getName());
                binding.tvGameResult.setText(data.getResult());
                boolean timeOver = Equality.areEqual(data.isMarketTimeOver(), Boolean.TRUE);
                Setting setting = data.getSetting();
                // A null Setting or a blank OBT or OBRT value is shown as "---".
                String openTime = setting != null ? setting.getOBT() : null;
                binding.tvBidCloseTime.setText(openTime == null || Texts.isBlank(openTime) ? "---" : openTime);
                Setting resultSetting = data.getSetting();
                String resultTime = resultSetting != null ? resultSetting.getOBRT() : null;
                binding.tvBidCloseResultTime.setText(resultTime == null || Texts.isBlank(resultTime) ? "---" : resultTime);
                tabPlayGame.setSelected(!timeOver);
                tabPlayGame.setEnabled(true);
                int color;
                if (timeOver) {
                    color = root.getContext().getColor(R.color.text_failure);
                } else {
                    Boolean marketOpen = data.isMarketOpen();
                    color = marketOpen.booleanValue() ? root.getContext().getColor(R.color.text_success)
                            : root.getContext().getColor(R.color.text_light_green);
                }
                tvBattingStatus.setTextColor(color);
                String status = data.getStatus();
                String statusText;
                if (status != null && Texts.matches(status, "running for open", true)) {
                    statusText = tvBattingStatus.getContext().getString(R.string.running_now);
                } else {
                    String closeStatus = data.getStatus();
                    statusText = closeStatus != null && Texts.matches(closeStatus, "running for close", true)
                            ? tvBattingStatus.getContext().getString(R.string.running_now)
                            : tvBattingStatus.getContext().getString(R.string.market_is_closed_for_today);
                }
                tvBattingStatus.setText(statusText);
                // The starline button uses ActionClickListener with the holder, this adapter and
                // the row's data instead of a MarketClickListener.
                tabPlayGame.setOnClickListener(new ActionClickListener(starlineViewHolder, this, data, 5));
                break;
            }
            // The main market style shows both an open time (OBT) and a close time (CBT). It also
            // shows separate running-for-open and running-for-close texts and adds an info icon
            // listener.
            default: {
                MaterialCardViewHolder materialCardViewHolder = (MaterialCardViewHolder) holder;
                MarketData data = (MarketData) items.get(position);
                MainMarketBinding binding = materialCardViewHolder.binding;
                TextView tvProviderName = (MaterialTextView) binding.tvProviderName;
                View tabInnerPlayGame = (MaterialButton) binding.tabInnerPlayGame;
                View root = (MaterialCardView) binding.root;
                TextView tvBattingStatus = (MaterialTextView) binding.tvBattingStatus;
                // Unlike cases 0 and 1, a null name or result is shown as an empty string.
                String name = data.getName();
                tvProviderName.setText(name != null ? name : "");
                TextView tvGameResult = (MaterialTextView) binding.tvGameResult;
                String result = data.getResult();
                tvGameResult.setText(result == null ? "" : result);
                // A null Setting, or a blank OBT or CBT, gives "---" in the open or close time
                // view.
                Setting setting = data.getSetting();
                String openTime = setting != null ? setting.getOBT() : null;
                ((MaterialTextView) binding.tvBidOpenTime).setText(openTime == null || Texts.isBlank(openTime) ? "---" : openTime);
                Setting closeSetting = data.getSetting();
                String closeTime = closeSetting != null ? closeSetting.getCBT() : null;
                ((MaterialTextView) binding.tvBidCloseTime).setText(closeTime == null || Texts.isBlank(closeTime) ? "---" : closeTime);
                String status = data.getStatus();
                // This raw status text is replaced a few lines below by one of three resource
                // strings.
                tvBattingStatus.setText(status == null ? "" : status);
                boolean timeOver = Equality.areEqual(data.isMarketTimeOver(), Boolean.TRUE);
                tabInnerPlayGame.setSelected(!timeOver);
                tabInnerPlayGame.setEnabled(true);
                int color;
                if (timeOver) {
                    color = root.getContext().getColor(R.color.text_failure);
                } else {
                    Boolean marketOpen = data.isMarketOpen();
                    color = marketOpen.booleanValue() ? root.getContext().getColor(R.color.text_success)
                            : root.getContext().getColor(R.color.text_light_green);
                }
                tvBattingStatus.setTextColor(color);
                // The three-way choice maps "running for open" to running_for_open, "running for
                // close" to running_for_close, and anything else to market_is_closed_for_today.
                String currentStatus = data.getStatus();
                if (Texts.matches(currentStatus, "running for open", true)) {
                    tvBattingStatus.setText(root.getContext().getString(R.string.running_for_open));
                } else if (Texts.matches(data.getStatus(), "running for close", true)) {
                    tvBattingStatus.setText(root.getContext().getString(R.string.running_for_close));
                } else {
                    tvBattingStatus.setText(root.getContext().getString(R.string.market_is_closed_for_today));
                }
                // Both the play button and the info icon get listeners built with the row's
                // MarketData and this adapter.
                tabInnerPlayGame.setOnClickListener(new MarketClickListener(materialCardViewHolder, binding, data, this));
                ((ImageView) binding.ivInfo).setOnClickListener(new DialogClickListener(12, data, this));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            default:
                return items.size();
        }
    }
}
