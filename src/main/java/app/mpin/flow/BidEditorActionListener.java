/*
 * Handles the keyboard's Next and Done actions for a bid row, with the variant chosen by
 * BidAdapter to match its own. Next finds the name that follows the current entry and focuses the
 * input registered for it in the adapter's inputsByName. Done hides the keyboard and clears focus
 * from this row's input. Other actions return false, so the system's default handling applies.
 */
package app.mpin.flow;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bid2.MarketViewHolder;

import com.google.android.material.textfield.TextInputEditText;
import com.jalsaren.live.utils.ShowKeyboardKt;

import java.util.ArrayList;
import java.util.List;

import mapping.BidDataMapper;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringUtilsKt;

public final class BidEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * 0 pairs with BidViewHolder rows; any other value takes the MarketViewHolder branch.
     */
    public final int variant;
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter adapter;
    public final BidEntry item;

    public BidEditorActionListener(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, BidEntry bidEntry, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.adapter = adapter;
        this.item = bidEntry;
    }

    // Action ids: 5 = IME_ACTION_NEXT, 6 = IME_ACTION_DONE
    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        switch (variant) {
            case 0: {
                BidViewHolder bidViewHolder = (BidViewHolder) this.holder;
                BidAdapter bidAdapter = (BidAdapter) this.adapter;
                boolean handled = true;
                if (n == 5) {
                    String name = item.name;
                    // Variant 0 follows the fixed order 1 to 9 and then 0, not the adapter's item
                    // order, and only for names that parse as integers. For example, "9" sits at
                    // index 8 and moves focus to "0", while "0" is last and moves nowhere.
                    if (StringUtilsKt.toIntOrNull(name) != null) {
                        List digits = BidDataMapper.listOf(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"});
                        int index = digits.indexOf(name);
                        if (index != -1 && index < digits.size() - 1) {
                            String nextName = (String) digits.get(index + 1);
                            View next = (TextInputEditText) bidAdapter.inputsByName.get(nextName);
                            // A name with no registered input leaves focus where it is, yet the
                            // action still counts as handled.
                            if (next != null) {
                                next.requestFocus();
                            }
                        }
                    }
                } else if (n == 6) {
                    ShowKeyboardKt.hideKeyboard((TextInputEditText) bidViewHolder.binding.n);
                    ((TextInputEditText) bidViewHolder.binding.n).clearFocus();
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                MarketViewHolder marketViewHolder = (MarketViewHolder) this.holder;
                BidAdapter bidAdapter = (BidAdapter) this.adapter;
                if (n == 5) {
                    String name = item.name;
                    ArrayList entries = bidAdapter.items;
                    int index = -1;
                    // The search stops at the first entry whose name equals the current one. With
                    // duplicate names, focus moves after the first match rather than after this
                    // row.
                    for (int k = 0; k < entries.size(); k++) {
                        if (Intrinsics.areEqual(((BidEntry) entries.get(k)).name, name)) {
                            index = k;
                            break;
                        }
                    }
                    if (index != -1 && index < entries.size() - 1) {
                        String nextName = ((BidEntry) entries.get(index + 1)).name;
                        View next = (TextInputEditText) bidAdapter.inputsByName.get(nextName);
                        if (next != null) {
                            next.requestFocus();
                        }
                    }
                } else {
                    // Any action other than Next or Done is left unhandled.
                    if (n != 6) {
                        return false;
                    }
                    ShowKeyboardKt.hideKeyboard((TextInputEditText) marketViewHolder.binding.n);
                    ((TextInputEditText) marketViewHolder.binding.n).clearFocus();
                }
                return true;
            }
        }
    }
}
