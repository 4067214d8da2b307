/*
 * Handles two kinds of click on the chart screen, chosen by the kind passed in. Kind 0 scrolls the
 * chart list to its first row; any other kind posts a ChartRefreshRunnable of kind 0 to the list,
 * but only when the adapter has items. Both paths read the activity's binding and adapter at click
 * time, so these must be set before the listener fires.
 */
package app.charts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.jalsaren.live.ui.landing_screen.side_menu_screens.charts.ChartScreenActivity;

import ob.AddFundBinding;

public final class ChartClickListener implements View.OnClickListener {
    public final int kind;
    public final ChartScreenActivity activity;

    public ChartClickListener(ChartScreenActivity chartActivity, int i) {
        this.kind = i;
        this.activity = chartActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddFundBinding binding = this.activity.binding;
                if (binding != null) {
                    ((RecyclerView) binding.recyclerView).scrollToPosition(0);
                    return;
                } else {
                    // A null binding or adapter ends in Intrinsics.throwUninitializedPropertyAccessException and a throw.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ChartScreenActivity chartActivity = this.activity;
                ChartAdapter adapter = chartActivity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // When the adapter is empty, the click does nothing.
                if (adapter.getItemCount() != 0) {
                    AddFundBinding binding2 = chartActivity.binding;
                    if (binding2 != null) {
                        RecyclerView list = (RecyclerView) binding2.recyclerView;
                        ChartRefreshRunnable refresh = new ChartRefreshRunnable(chartActivity, 0);

                        // post puts the runnable on the view's message queue, so it runs after
                        // work already queued there.
                        list.post(refresh);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }
}
