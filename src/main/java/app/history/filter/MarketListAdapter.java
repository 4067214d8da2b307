/*
 * One RecyclerView adapter for three row kinds, chosen by the variant fixed at construction.
 * Variant 0 lists markets as checkable chips whose state is kept in selectedIds. Variant 1 lists
 * side-menu entries with a dark-mode switch. Any other value lists market cards with bid times and
 * two buttons. The untyped fields change meaning with the variant: for 0 and 1 items holds the
 * rows, while for cards source holds the rows and items holds a mode string. onCreateViewHolder
 * and onBindViewHolder must agree on the holder type for each variant, and a missing row view
 * leads to Checks.failRequired.
 */
package app.history.filter;

import ai.ResultConsumer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import bindings.c1_2;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.data.model.game.MarketData;
import com.jalsaren.live.data.model.game.Setting;
import com.jalsaren.live.utils.AppPreference;

import f2.Checks;

import f4.ItemClickListener;

import viewbinding.BankDetailBinding;

import kotlin.text.StringsKt;

import app.game.bid.ToggleListener;

import kotlin.collections.CollectionsKt;

import injection.PhoneInputHolder;

import app.nav.NavigationItemModal;
import app.nav.NavigationItemViewHolder;

import r2.d_2;

import app.charts.MarketClickListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class MarketListAdapter extends Adapter<ViewHolder> {

    /**
     * 0 is filter chips, 1 is side menu, any other value is market cards; final, so every row of
     * one adapter is the same kind.
     */
    public final int variant;
    /**
     * For 0, a ResultConsumer that CheckedChangeListener feeds; for 1, an AppPreference read for
     * the dark-mode flag; for cards, the List of MarketData rows.
     */
    public final Object source;
    /**
     * An ArrayList of MarketData for 0, a List of NavigationItemModal for 1, and a mode string for
     * cards.
     */
    public final Object items;
    /**
     * A LinkedHashSet of checked market ids, used only by variant 0; CheckedChangeListener adds
     * and removes entries.
     */
    public final Object selectedIds;

    public MarketListAdapter(Object source, Object items, Object selectedIds, int variant) {
        super();
        this.variant = variant;
        this.source = source;
        this.items = items;
        this.selectedIds = selectedIds;
    }

    /**
     * Filter-chip constructor: variant 0 with a new empty items list and selection set, so
     * getItemCount is 0 until items is filled.
     */
    public MarketListAdapter(ResultConsumer any) {
        super();
        this.variant = 0;
        this.source = any;
        this.items = new ArrayList();
        this.selectedIds = new LinkedHashSet();
    }

    @Override
    public int getItemCount() {
        switch (variant) {
            case 0: {
                return ((ArrayList) items).size();
            }
            case 1: {
                return ((List) items).size();
            }
            default: {
                // Cards count source, because in that variant items is the mode string.
                return ((List) source).size();
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder h, int i) {
        switch (variant) {
            case 0: {
                MarketViewHolder holder = (MarketViewHolder) h;
                MarketData marketData = (MarketData) ((ArrayList) items).get(i);
                PhoneInputHolder binding = holder.binding;

                ((Chip) binding.firstView).setText(marketData.getName());
                Chip chip = (Chip) binding.firstView;
                MarketListAdapter adapter = holder.adapter;

                // Detach the listener of a recycled row before restoring its checked state
                chip.setOnCheckedChangeListener(null);
                // The checked state is recomputed from selectedIds on every bind, so a recycled
                // chip never keeps the previous row's state.
                boolean b = CollectionsKt.contains((LinkedHashSet) adapter.selectedIds, marketData.getId());
                chip.setChecked(b);

                // Attached only after setChecked, so restoring the state neither changes the
                // selection nor notifies the consumer.
                chip.setOnCheckedChangeListener(new CheckedChangeListener(0, adapter, marketData));
                break;
            }
            case 1: {
                NavigationItemViewHolder holder = (NavigationItemViewHolder) h;
                NavigationItemModal navigationItemModel = (NavigationItemModal) ((List) items).get(i);
                c1_2 navItemBinding = holder.item;

                TextView nameView = (MaterialTextView) navItemBinding.o;
                String sideMenuName = navigationItemModel.name;
                nameView.setText(sideMenuName);
                ((ImageView) navItemBinding.m).setImageResource(navigationItemModel.image);

                View layout = (LinearLayout) navItemBinding.n;
                MarketListAdapter adapter = holder.binding;
                // The bound position i is captured at bind time, together with flag 3 and the
                // adapter.
                layout.setOnClickListener(new ItemClickListener(i,
                        3, adapter));

                SwitchCompat switchC = (SwitchCompat) navItemBinding.p;
                // Only the row whose name equals the dark_mode string shows the switch (0 is
                // VISIBLE, 8 is GONE).
                if (sideMenuName.equals(switchC.getContext().getString(R.string.dark_mode))) {
                    switchC.setVisibility(0);
                } else {
                    switchC.setVisibility(8);
                }

                // Read from the "IS_DARK_MODE" preference on every bind, so the switch shows the
                // stored flag rather than a recycled row's state.
                switchC.setChecked(((AppPreference) adapter.source).getBoolean("IS_DARK_MODE"));

                switchC.setOnCheckedChangeListener(new ToggleListener(1,
                        adapter));
                break;
            }
            default: {
                final app.charts.MarketViewHolder holder = (app.charts.MarketViewHolder) h;
                // In this variant items is the mode: "starline", "game" or "jackpot". Any other
                // mode leaves the time views and buttons as they were.
                String mode = (String) items;

                MarketData marketData = (MarketData) ((List) source).get(i);
                BankDetailBinding binding = holder.binding;
                TextView tvProviderName = (MaterialTextView) binding.tvProviderName;
                TextView tvBidCloseTime = (MaterialTextView) binding.tvBidCloseTime;
                TextView tvBidOpenTime = (MaterialTextView) binding.tvBidOpenTime;
                View btnJodi = (MaterialButton) binding.btnJodi;
                View btnPana = (MaterialButton) binding.btnPana;

                String marketName = marketData.getName();
                // A null name or result is shown as empty text.
                tvProviderName.setText(marketName == null ? "" : marketName);

                TextView tvGameResult = (MaterialTextView) binding.tvGameResult;
                String result = marketData.getResult();
                tvGameResult.setText(result == null ? "" : result);

                // Missing or blank times are shown as "---"
                String cbt;
                String cbrt;
                String obrt;
                // In all three modes the open-time view gets CBT. The close-time view gets OBRT
                // for starline and jackpot but CBRT for game. A null setting, null value or blank
                // value shows "---"; for example, a CBT of "  " is shown as "---".
                switch (mode) {
                    case "starline": {
                        Setting starlineSetting = marketData.getSetting();
                        cbt = starlineSetting != null ? starlineSetting.getCBT() : null;
                        if (cbt == null || StringsKt.isBlank(cbt)) {
                            cbt = "---";
                        }
                        tvBidOpenTime.setText(cbt);

                        Setting settingMarket = marketData.getSetting();
                        obrt = settingMarket != null ? settingMarket.getOBRT() : null;
                        if (obrt == null || StringsKt.isBlank(obrt)) {
                            obrt = "---";
                        }
                        tvBidCloseTime.setText(obrt);
                        break;
                    }
                    case "game": {
                        Setting gameSetting = marketData.getSetting();
                        cbt = gameSetting != null ? gameSetting.getCBT() : null;
                        if (cbt == null || StringsKt.isBlank(cbt)) {
                            cbt = "---";
                        }
                        tvBidOpenTime.setText(cbt);

                        Setting setting1 = marketData.getSetting();
                        cbrt = setting1 != null ? setting1.getCBRT() : null;
                        if (cbrt == null || StringsKt.isBlank(cbrt)) {
                            cbrt = "---";
                        }
                        tvBidCloseTime.setText(cbrt);
                        break;
                    }
                    case "jackpot": {
                        Setting jackpotSetting = marketData.getSetting();
                        cbt = jackpotSetting != null ? jackpotSetting.getCBT() : null;
                        if (cbt == null || StringsKt.isBlank(cbt)) {
                            cbt = "---";
                        }
                        tvBidOpenTime.setText(cbt);

                        Setting setting2 = marketData.getSetting();
                        obrt = setting2 != null ? setting2.getOBRT() : null;
                        if (obrt == null || StringsKt.isBlank(obrt)) {
                            obrt = "---";
                        }
                        tvBidCloseTime.setText(obrt);
                        break;
                    }
                }

                // game shows both buttons, jackpot only Jodi, starline only Pana.
                switch (mode) {
                    case "game":
                        btnPana.setVisibility(0);
                        btnJodi.setVisibility(0);
                        break;
                    case "jackpot":
                        btnPana.setVisibility(8);
                        btnJodi.setVisibility(0);
                        break;
                    case "starline":
                        btnPana.setVisibility(0);
                        btnJodi.setVisibility(8);
                        break;
                }

                // Both listeners get this adapter, the row's data and binding, with flag 0 for
                // Jodi and 1 for Pana; they are set again on each bind.
                btnJodi.setOnClickListener(new MarketClickListener(this,
                        marketData, binding, 0));

                btnPana.setOnClickListener(new MarketClickListener(this,
                        marketData, binding, 1));
                break;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder type created here must match the cast in onBindViewHolder for the same
        // variant.
        ViewHolder holder = null;

        switch (variant) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_list, parent, false);
                // The item_filter_list layout must contain a Chip with id marketName; the binding
                // wraps the root and that chip.
                Chip chip = (Chip) d_2.J(view, R.id.marketName);
                if (chip != null) {
                    PhoneInputHolder binding = new PhoneInputHolder(20, (ConstraintLayout) view, chip);
                    holder = new MarketViewHolder(this, binding);
                } else {
                    Checks.failRequired("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(R.id.marketName)));
                }
                return holder;
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_side_menu, parent, false);
                // id tracks the lookup in progress, so the failure message names the first missing
                // view; the root LinearLayout is passed to the binding twice.
                int id = R.id.navIcon;
                ImageView navIcon = (ImageView) d_2.J(view, id);
                if (navIcon != null) {
                    LinearLayout layout = (LinearLayout) view;
                    id = R.id.navName;
                    MaterialTextView navName = (MaterialTextView) d_2.J(view, id);
                    if (navName != null) {
                        id = R.id.switchLightDarkMode;
                        SwitchCompat switchLightDarkMode = (SwitchCompat) d_2.J(view, id);
                        if (switchLightDarkMode != null) {
                            c1_2 binding = new c1_2(layout, navIcon, layout, navName, switchLightDarkMode);
                            return new NavigationItemViewHolder(this, binding);
                        }
                    }
                }
                Checks.failRequired("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return holder;
            }
            default: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_charts_market, parent, false);
                // The same pattern for cards. divider and tvLabelOpenBids must exist, but
                // tvLabelOpenBids is not kept in the binding.
                int id = R.id.btnJodi;
                MaterialButton btnJodi = (MaterialButton) d_2.J(view, id);
                if (btnJodi != null) {
                    id = R.id.btnPana;
                    MaterialButton btnPana = (MaterialButton) d_2.J(view, id);
                    if (btnPana != null) {
                        id = R.id.divider;
                        View divider = d_2.J(view, id);
                        if (divider != null) {
                            id = R.id.tvBidCloseTime;
                            MaterialTextView tvBidCloseTime = (MaterialTextView) d_2.J(view, id);
                            if (tvBidCloseTime != null) {
                                id = R.id.tvBidOpenTime;
                                MaterialTextView tvBidOpenTime = (MaterialTextView) d_2.J(view, id);
                                if (tvBidOpenTime != null) {
                                    id = R.id.tvGameResult;
                                    MaterialTextView tvGameResult = (MaterialTextView) d_2.J(view, id);
                                    if (tvGameResult != null) {
                                        id = R.id.tvLabelOpenBids;
                                        if ((MaterialTextView) d_2.J(view, id) != null) {
                                            id = R.id.tvProviderName;
                                            MaterialTextView tvProviderName = (MaterialTextView) d_2.J(view, id);
                                            if (tvProviderName != null) {
                                                BankDetailBinding binding = new BankDetailBinding((MaterialCardView) view, btnJodi, btnPana,
                                                        divider, tvBidCloseTime, tvBidOpenTime, tvGameResult, tvProviderName);
                                                // Card holders get no adapter reference, unlike the
                                                // other two variants.
                                                return new app.charts.MarketViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Checks.failRequired("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return holder;
            }
        }
    }
}
