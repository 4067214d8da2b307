package f4;

import android.view.View;

import app.history.filter.MarketListAdapter;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged row click listener (position, kind, owner). Kind 3, the only one in use, is a side-menu
 * row of MarketListAdapter variant 1: the row's position goes to the adapter's row callback
 * (selectedIds in that variant), which the hosting NavigationMainActivity supplies.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object owner;

    public ItemClickListener(int position, int kind, Object owner) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        MarketListAdapter adapter = (MarketListAdapter) this.owner;
        ((Function1) adapter.selectedIds).invoke(Integer.valueOf(this.position));
    }
}
