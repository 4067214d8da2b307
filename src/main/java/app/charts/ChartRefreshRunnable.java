/*
 * Runs one of two chart-screen actions chosen by kind. Kind 0 passes v0_2.e(activity) and a
 * function that runs ChartListAutoScroll for the activity to mh.b0_2.n; any other kind makes the
 * activity's adapter report a full data change.
 */
package app.charts;

import androidx.lifecycle.v0_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.jalsaren.live.ui.landing_screen.side_menu_screens.charts.ChartScreenActivity;

public final class ChartRefreshRunnable implements Runnable {
    public final int kind;
    public final ChartScreenActivity activity;

    public ChartRefreshRunnable(ChartScreenActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ChartScreenActivity activity = this.activity;
        switch (i) {
            case 0:
                mh.b0_2.n(v0_2.e(activity), null, null, (Function2) (scope, continuation) -> new ChartListAutoScroll(activity).run((Continuation) continuation), 3);
                return;
            default:
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    // notifyDataSetChanged rebinds the visible rows, so each one rebuilds its
                    // cells from the current shared column list and day set.
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    // A missing adapter ends in Intrinsics.throwUninitializedPropertyAccessException and a throw.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
        }
    }
}
