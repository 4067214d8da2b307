/*
 * Turns paged chart items into table rows in one of two layouts chosen at construction: a week
 * layout, where a DataItem becomes a date-range cell followed by one cell per weekday, and a grid
 * layout, where an AllDataItem becomes one cell per provider name. Each holder receives the
 * adapter's own column list and weekday set, so binding one row can change the columns of every
 * row. Grid binds append newly seen open providers, and week binds drop days marked market-off.
 * When a bind changes either one, the callback receives both, and the cells are then built and
 * coloured according to the game name and market type.
 */
package app.charts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.chart.AllDataItem;
import app.chart.DataItem;
import app.chart.DaysItem;
import app.chart.InnerDataItem;

import app.groups.RedPairGroups;

import kotlin.jvm.internal.Intrinsics;

import com.cworld.live.R;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.t_2;

import com.dorbetra.ramachat.ui.ChatFunction2;

import f2.b0_2;

import injection.PhoneInputHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.readonly.CollectionsKt;
import kotlin.collections.EmptyList;
import app.readonly.MapsKt;

import p.GameAppBarBinding;

import viewbinding.ToggleViews;

/**
 * Items are typed Object because one adapter serves both layouts; onBindViewHolder checks the
 * runtime type against isGrid and handles a mismatch exactly like an unloaded (null) item.
 */
public final class ChartAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
    /** Rows are weeks (DataItem) or dates (AllDataItem); a row is the same when its data is equal. */
    private static final DiffUtil.ItemCallback<Object> SAME_ROW = new DiffUtil.ItemCallback<Object>() {
        // Identity and contents both use equals, so an item whose data changed is never matched to
        // its old row, and DiffUtil reports a removal plus an insertion instead of an in-place
        // change.
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

    /**
     * Weekdays still shown in the week layout. The set starts with all seven in Monday-to-Sunday
     * order and binds only remove from it, so a day closed in any bound week is missing from every
     * row bound afterwards.
     */
    public final Set selectedDays;

    /**
     * Receives the column list and the day set, and is invoked only after a bind has changed one
     * of them.
     */
    public final ChatFunction2 onChanged;

    /**
     * Picks the cell layout. Only "jackpot", "game" and "starline" produce cells; any other value
     * leaves grid rows empty and week rows with just their date cell.
     */
    public final String gameName;

    /**
     * Decides which values a cell shows, "jodi" or "pana"; with any other value, jackpot and game
     * cells that have data stay empty.
     */
    public final String marketType;

    /**
     * True selects the grid layout (AllDataItem rows, provider columns); false selects the week
     * layout (DataItem rows, weekday columns).
     */
    public final boolean isGrid;

    /**
     * Provider names used as grid columns, in first-seen order. The caller's list reference is
     * stored, and binds append to it, so the caller sees the growth too.
     */
    public final List sections;


    /**
     * str is the game name, str2 the market type, z the grid flag and arrayList the starting
     * column list. The day set is built fresh here, so each adapter starts with all seven
     * weekdays.
     */
    public ChartAdapter(String str, String str2, boolean z, ArrayList arrayList, ChatFunction2 chatFunction2) {
        super(SAME_ROW);
        String[] days = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
        Set linkedHashSet = new LinkedHashSet(MapsKt.P(7));
        // A LinkedHashSet keeps insertion order, so iterating it yields Monday through Sunday.
        for (int i = 0; i < 7; i++) {
            linkedHashSet.add(days[i]);
        }

        this.gameName = str;
        this.marketType = str2;
        this.isGrid = z;
        this.sections = arrayList;
        this.selectedDays = linkedHashSet;
        this.onChanged = chatFunction2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // With attachToRoot false the row is returned detached, and RecyclerView attaches it when
        // the holder is shown.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chart_row, viewGroup, false);
        if (inflate == null) {
            b0_2.A("rootView");
            return null;
        }
        // The inflated TableRow is passed twice to PhoneInputHolder; binding reads it back both as
        // root and as firstView, so cells are added to the row view itself. Every holder gets the
        // adapter's list and set instances, not copies.
        return new ChartRowHolder(new PhoneInputHolder(19, (TableRow) inflate, (TableRow) inflate), gameName, marketType, isGrid, sections, selectedDays, onChanged);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder creates no other holder type, so this cast holds.
        ChartRowHolder chartRowHolder = (ChartRowHolder) viewHolder;
        // The row's page item; null while its page is not loaded yet.
        Object obj = getItem(i);

        // These are the adapter's shared list and set reached through the holder; changes below
        // are seen by every row and by whoever owns the callback.
        List gameChartApis = chartRowHolder.items;
        Set set = chartRowHolder.selectedDays;
        PhoneInputHolder phoneInputHolder = chartRowHolder.binding;
        LayoutInflater inflater = LayoutInflater.from(((TableRow) phoneInputHolder.root).getContext());
        boolean isGrid = chartRowHolder.isGrid;
        // Becomes true when this bind adds a column or removes a day, and gates the callback so an
        // unchanged bind reports nothing.
        boolean updated = false;

        // Phase one, grid: provider names are gathered from this date's entries that are not
        // market-off, and any new names are appended to the shared column list. Null entries pass
        // the filter but yield no name.
        if (isGrid && (obj instanceof AllDataItem)) {
            AllDataItem allDataItem = (AllDataItem) obj;
            Iterable data = allDataItem.getData();
            List providers;
            if (data != null) {
                ArrayList openItems = new ArrayList();
                for (Object next : data) {
                    InnerDataItem innerDataItem = (InnerDataItem) next;
                    // Only an explicit Boolean.TRUE counts as off; a null entry or a null flag is
                    // kept as open.
                    if (innerDataItem != null ? !Intrinsics.areEqual(innerDataItem.getIsMarketOff(), Boolean.TRUE) : true) {
                        openItems.add(next);
                    }
                }
                ArrayList providerNames = new ArrayList();
                for (Object next : openItems) {
                    InnerDataItem innerDataItem2 = (InnerDataItem) next;
                    String providerName = innerDataItem2 != null ? innerDataItem2.getProviderName() : null;
                    if (providerName != null) {
                        providerNames.add(providerName);
                    }
                }
                // The LinkedHashSet drops repeated names while keeping first-seen order before
                // CollectionsKt.D0 is applied. Example: entries A (open), B (off), A (open) and an
                // open one with no provider name give [A]. If the columns already hold A, nothing
                // is added and updated stays false.
                providers = CollectionsKt.D0(new LinkedHashSet(providerNames));
            } else {
                providers = EmptyList.INSTANCE;
            }
            // The contains check keeps the column list free of repeats across binds; it is a
            // linear scan for each name.
            for (Object next : providers) {
                String str2 = (String) next;
                if (!gameChartApis.contains(str2)) {
                    gameChartApis.add(str2);
                    updated = true;
                }
            }
        } else if (!isGrid && (obj instanceof DataItem)) {
            // Phase one, week: every day marked market-off (an explicit TRUE) that is still in the
            // shared set is removed from it. Example: if this week's Sunday entry is off, Sunday
            // leaves the set, and the set passed to the callback holds Monday to Saturday.
            DataItem dataItem = (DataItem) obj;
            Iterable days = dataItem.getDays();
            if (days != null) {
                for (Object next : days) {
                    DaysItem daysItem = (DaysItem) next;
                    if (daysItem != null ? Intrinsics.areEqual(daysItem.getIsMarketOff(), Boolean.TRUE) : false) {
                        String str = daysItem.getGameDay();
                        // The contains check keeps updated false once an earlier bind has removed
                        // the day, so the callback fires only on the bind that first removes it.
                        if (str != null && set.contains(str)) {
                            set.remove(str);
                            updated = true;
                        }
                    }
                }
            }
        }

        if (updated) {
            // This runs before the cells are built, so the row is drawn with the columns and days
            // as just updated.
            chartRowHolder.onChanged.invoke(gameChartApis, set);
        }

        String gameName = chartRowHolder.gameName;
        String marketType = chartRowHolder.marketType;
        TableRow row = (TableRow) phoneInputHolder.firstView;
        // Holders are recycled, so the cells from the item this row showed earlier must be cleared
        // before new ones are added.
        row.removeAllViews();
        Context context = row.getContext();

        // Phase two, week layout: a date cell, then one cell per weekday still in the set. A null
        // or non-DataItem item gives an empty date cell and a blank or placeholder cell for every
        // day.
        if (!isGrid) {
            DataItem dataItem2 = obj instanceof DataItem ? (DataItem) obj : null;
            View inflate = inflater.inflate(R.layout.item_date_cell, row, false);
            if (inflate == null) {
                b0_2.A("rootView");
                return;
            }
            TextView dateCell = (TextView) inflate;
            String weekRange;
            String dateText;
            if (dataItem2 != null && (weekRange = dataItem2.getWeekRange()) != null) {
                // Drops the century and splits the range over two lines. Example: "01-01-2024 -
                // 07-01-2024" becomes "01-01-24", a line break, then "07-01-24".
                dateText = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(weekRange, "-20", "-", false), " - ", "\n", false);
            } else {
                dateText = "";
            }
            dateCell.setText(dateText);
            row.addView(dateCell);
            List daysList = a.a_2.K(new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"});

            // Indexes this week's entries by day name. Null entries and null names are skipped,
            // and a later entry for the same day replaces an earlier one.
            Map linkedHashMap = new LinkedHashMap();
            if (dataItem2 != null) {
                Iterable data = dataItem2.getDays();
                if (data != null) {
                    for (Object element : data) {
                        DaysItem daysItem = (DaysItem) element;
                        if (daysItem != null) {
                            String gameDay = daysItem.getGameDay();
                            if (gameDay != null) {
                                linkedHashMap.put(gameDay, daysItem);
                            }
                        }
                    }
                }
            }

            // Days come from the weekday-name array, filtered by the shared set, and are looked up
            // in the map by name, so the order of the item's own day entries does not decide cell
            // order.
            for (Object day : daysList) {
                String str2 = (String) day;
                if (set.contains(str2)) {
                    // In this string switch the hash picks the case and equals confirms the name;
                    // a name matching no case adds no cell for that day.
                    switch (gameName.hashCode()) {
                        case -1837102570:
                            if (gameName.equals("jackpot")) {
                                // Jackpot has a single value cell, filled only for the "jodi"
                                // market; a day with no entry gets a two-space placeholder.
                                ToggleViews torView = ToggleViews.inflate(inflater, row);
                                TextView vClose = torView.valueText;
                                vClose.setText("");
                                DaysItem daysItem2 = (DaysItem) linkedHashMap.get(str2);
                                if (daysItem2 != null) {
                                    String jodi = daysItem2.getJodi();
                                    if (jodi == null) {
                                        jodi = "";
                                    }
                                    // The failure colour is used when the jodi is in
                                    // RedPairGroups.getGroupList() or r0.f_2.B returns true for
                                    // it; otherwise the primary colour is used. A null jodi takes
                                    // part in both checks as an empty string.
                                    int invoke = context.getColor(!RedPairGroups.getGroupList().contains(jodi) && !r0.f_2.B(jodi)
                                            ? R.color.text_primary : R.color.text_failure);
                                    if (marketType.equals("jodi")) {
                                        vClose.setText(jodi);
                                        vClose.setTextColor(invoke);
                                    }
                                } else {
                                    vClose.setText("  ");
                                }
                                row.addView(torView.root);
                                break;
                            } else break;
                        case 3165170:
                            if (!gameName.equals("game")) {
                                break;
                            }
                            // Game has open, jodi and close cells; when the day has no entry, only
                            // the middle one gets the placeholder.
                            t_2 v = t_2.t(inflater, row);
                            TextView vOpen = (MaterialTextView) v.p;
                            TextView vJodi = (TextView) v.o;
                            TextView vClose2 = (MaterialTextView) v.n;
                            vOpen.setText("");
                            vJodi.setText("");
                            vClose2.setText("");
                            DaysItem daysItem3 = (DaysItem) linkedHashMap.get(str2);
                            if (daysItem3 != null) {
                                String jodi2 = daysItem3.getJodi();
                                // When the entry has no jodi, one is built from the open and close
                                // families, with "*" for a missing side. Example: open family "4"
                                // and no close family give "4*".
                                if (jodi2 == null) {
                                    String openWin = daysItem3.getOWinningFamily();
                                    String openSymbol = openWin == null ? "*" : openWin;
                                    String closeWin = daysItem3.getCWinningFamily();
                                    jodi2 = openSymbol.concat(closeWin == null ? "*" : closeWin);
                                }
                                // The failure colour is used if the jodi is in
                                // RedPairGroups.getGroupList() or r0.f_2.B returns true for the
                                // open digit or for the close digit.
                                int invoke2 = context.getColor(!RedPairGroups.getGroupList().contains(jodi2)
                                        && !r0.f_2.B(daysItem3.getOWinningDigit())
                                        && !r0.f_2.B(daysItem3.getCWinningDigit()) ? R.color.text_primary : R.color.text_failure);
                                if (marketType.equals("jodi")) {
                                    vJodi.setText(jodi2);
                                    vJodi.setTextColor(invoke2);
                                } else if (marketType.equals("pana")) {
                                    String digitOpen = daysItem3.getOWinningDigit();
                                    String openText;
                                    if (digitOpen == null || (openText = kotlin.text.StringsKt.trim(digitOpen).toString()) == null) {
                                        openText = "";
                                    }
                                    vOpen.setText(openText);
                                    vOpen.setTextColor(invoke2);
                                    String digitClose2 = daysItem3.getCWinningDigit();
                                    String closeText;
                                    if (digitClose2 == null || (closeText = kotlin.text.StringsKt.trim(digitClose2).toString()) == null) {
                                        closeText = "";
                                    }
                                    vClose2.setText(closeText);
                                    vClose2.setTextColor(invoke2);
                                    String openPan = daysItem3.getOWinningFamily();
                                    if (openPan == null) {
                                        openPan = "*";
                                    }
                                    String closePan = daysItem3.getCWinningFamily();
                                    if (closePan == null) {
                                        closePan = "*";
                                    }
                                    vJodi.setText(openPan.concat(closePan));
                                    vJodi.setTextColor(invoke2);
                                }
                            } else {
                                vJodi.setText("  ");
                            }
                            row.addView((LinearLayout) v.m);
                            break;
                        case 1316568390:
                            if (!gameName.equals("starline")) {
                                break;
                            }
                            // Starline shows the open digit and the open family in two cells;
                            // unlike the grid layout, it fills them whatever the market type.
                            GameAppBarBinding starlineCell = GameAppBarBinding.inflate(inflater, row);
                            TextView digitText = (MaterialTextView) starlineCell.digitText;
                            TextView panaText = (TextView) starlineCell.panaText;
                            digitText.setText("");
                            panaText.setText("");
                            DaysItem daysItem4 = (DaysItem) linkedHashMap.get(str2);
                            if (daysItem4 != null) {
                                String jodi3 = daysItem4.getJodi();
                                if (jodi3 == null) {
                                    jodi3 = "";
                                }
                                // The failure colour is used when the jodi (empty if null) is in
                                // RedPairGroups.getGroupList() or r0.f_2.B returns true for the
                                // open digit.
                                int invoke3 = context.getColor(!RedPairGroups.getGroupList().contains(jodi3)
                                        && !r0.f_2.B(daysItem4.getOWinningDigit()) ? R.color.text_primary : R.color.text_failure);
                                digitText.setText(daysItem4.getOWinningDigit());
                                digitText.setTextColor(invoke3);
                                panaText.setText(String.valueOf(daysItem4.getOWinningFamily()));
                                panaText.setTextColor(invoke3);
                            } else {
                                digitText.setText("");
                                panaText.setText("");
                            }
                            row.addView((LinearLayout) starlineCell.root);
                            break;
                    }
                }
            }
        } else {
            // Phase two, grid layout: one cell per name in the shared column list, in list order.
            // A null or non-AllDataItem item gives every column its empty or placeholder cell.
            AllDataItem dataItem = obj instanceof AllDataItem ? (AllDataItem) obj : null;

            // Indexes this date's entries by provider name, skipping null entries and null names;
            // a later entry for the same provider replaces an earlier one. Market-off entries are
            // kept here, so a provider already among the columns still shows its values.
            Map linkedHashMap2 = new LinkedHashMap();
            if (dataItem != null) {
                Iterable data = dataItem.getData();
                if (data != null) {
                    for (Object element : data) {
                        InnerDataItem inner = (InnerDataItem) element;
                        if (inner != null) {
                            String providerName = inner.getProviderName();
                            if (providerName != null) {
                                linkedHashMap2.put(providerName, inner);
                            }
                        }
                    }
                }
            }

            // The cell count follows the list's size at bind time, so a row bound before a
            // provider was appended keeps fewer cells until it is bound again.
            for (Object column : gameChartApis) {
                String str3 = (String) column;
                // This is the same dispatch as the week switch, written as if/else on the hash; a
                // name whose hash matches none of the three adds no cell.
                int hashCode = gameName.hashCode();
                if (hashCode == -1837102570) {
                    if (gameName.equals("jackpot")) {
                        ToggleViews torView2 = ToggleViews.inflate(inflater, row);
                        TextView vJodi3 = torView2.valueText;
                        vJodi3.setText("");
                        InnerDataItem innerDataItem3 = (InnerDataItem) linkedHashMap2.get(str3);
                        if (innerDataItem3 != null) {
                            String jodi4 = innerDataItem3.getJodi();
                            if (jodi4 == null) {
                                jodi4 = "";
                            }
                            // Uses the same colouring rule as the week jackpot cell: failure when
                            // the jodi is in the group list or r0.f_2.B returns true for it.
                            int invoke4 = (!RedPairGroups.getGroupList().contains(jodi4) && !r0.f_2.B(jodi4)) ? context.getColor(R.color.text_primary) : context.getColor(R.color.text_failure);
                            if (marketType.equals("jodi")) {
                                vJodi3.setText(jodi4);
                                vJodi3.setTextColor(invoke4);
                            }
                        } else {
                            vJodi3.setText("  ");
                        }
                        row.addView(torView2.root);
                    }
                } else if (hashCode != 3165170) {
                    // In the grid, starline fills both cells only for the "pana" market; with no
                    // entry, only the pana cell gets the two-space placeholder.
                    if (hashCode == 1316568390 && gameName.equals("starline")) {
                        GameAppBarBinding starlineCell2 = GameAppBarBinding.inflate(inflater, row);
                        TextView vOpen2 = (MaterialTextView) starlineCell2.digitText;
                        TextView vClose3 = (TextView) starlineCell2.panaText;
                        vOpen2.setText("");
                        vClose3.setText("");
                        InnerDataItem innerDataItem5 = (InnerDataItem) linkedHashMap2.get(str3);
                        if (innerDataItem5 != null) {
                            String jodi5 = innerDataItem5.getJodi();
                            if (jodi5 == null) {
                                jodi5 = "";
                            }
                            int invoke5 = context.getColor(!RedPairGroups.getGroupList().contains(jodi5)
                                    && !r0.f_2.B(innerDataItem5.getOWinningDigit()) ? R.color.text_primary : R.color.text_failure);
                            if (marketType.equals("pana")) {
                                vOpen2.setText(innerDataItem5.getOWinningDigit());
                                vOpen2.setTextColor(invoke5);
                                vClose3.setText(String.valueOf(innerDataItem5.getOWinningFamily()));
                                vClose3.setTextColor(invoke5);
                            }
                        } else {
                            vClose3.setText("  ");
                        }
                        row.addView((LinearLayout) starlineCell2.root);
                    }
                } else if (gameName.equals("game")) {
                    // The jodi fallback, the colour rule and the jodi/pana handling are the same
                    // as in the week game cell, but are keyed by provider instead of by day.
                    t_2 v2 = t_2.t(inflater, row);
                    TextView vOpen3 = (MaterialTextView) v2.p;
                    TextView vJodi4 = (TextView) v2.o;
                    TextView vClose4 = (MaterialTextView) v2.n;
                    vOpen3.setText("");
                    vJodi4.setText("");
                    vClose4.setText("");
                    InnerDataItem innerDataItem7 = (InnerDataItem) linkedHashMap2.get(str3);
                    if (innerDataItem7 != null) {
                        String jodi6 = innerDataItem7.getJodi();
                        if (jodi6 == null) {
                            String openWin2 = innerDataItem7.getOWinningFamily();
                            String openSymbol2 = openWin2 == null ? "*" : openWin2;
                            String closeWin2 = innerDataItem7.getCWinningFamily();
                            jodi6 = openSymbol2.concat(closeWin2 == null ? "*" : closeWin2);
                        }
                        int invoke6 = context.getColor(!RedPairGroups.getGroupList().contains(jodi6)
                                && !r0.f_2.B(innerDataItem7.getOWinningDigit())
                                && !r0.f_2.B(innerDataItem7.getCWinningDigit()) ? R.color.text_primary : R.color.text_failure);
                        if (marketType.equals("jodi")) {
                            vJodi4.setText(jodi6);
                            vJodi4.setTextColor(invoke6);
                        } else if (marketType.equals("pana")) {
                            String digitOpen3 = innerDataItem7.getOWinningDigit();
                            String trimmed;
                            if (digitOpen3 == null || (trimmed = kotlin.text.StringsKt.trim(digitOpen3).toString()) == null) {
                                trimmed = "";
                            }
                            vOpen3.setText(trimmed);
                            vOpen3.setTextColor(invoke6);
                            String digitClose4 = innerDataItem7.getCWinningDigit();
                            String trimmedClose;
                            vClose4.setText((digitClose4 == null || (trimmedClose = kotlin.text.StringsKt.trim(digitClose4).toString()) == null) ? "" : trimmedClose);
                            vClose4.setTextColor(invoke6);
                            String openPan2 = innerDataItem7.getOWinningFamily();
                            if (openPan2 == null) {
                                openPan2 = "*";
                            }
                            String closePan2 = innerDataItem7.getCWinningFamily();
                            if (closePan2 == null) {
                                closePan2 = "*";
                            }
                            vJodi4.setText(openPan2.concat(closePan2));
                            vJodi4.setTextColor(invoke6);
                        }
                    } else {
                        vJodi4.setText("  ");
                    }
                    row.addView((LinearLayout) v2.m);
                }
            }
        }
    }
}
