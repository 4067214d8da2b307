/*
 * View holder that keeps a c1_2 item and a MarketListAdapter, and hands the item's l field, cast
 * to LinearLayout, to the y1_2 superclass.
 */
package app.nav;

import android.widget.LinearLayout;

import bindings.c1_2;
import androidx.recyclerview.widget.y1_2;

import app.history.filter.MarketListAdapter;

public final class NavigationItemViewHolder extends y1_2 {
    public final c1_2 item;
    public final MarketListAdapter binding;

    public NavigationItemViewHolder(MarketListAdapter binding, c1_2 item) {
        super((LinearLayout) item.l);
        this.binding = binding;
        this.item = item;
    }
}
