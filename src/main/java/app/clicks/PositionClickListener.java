package app.clicks;

import android.view.View;

import app.adapters.DashboardListAdapter;
import app.game.screen.GameDashboardScreen;

/**
 * Click listener that hands one int (a row position or an amount) to its target; kind picks the
 * target: 1 is a games-list screen told which row was tapped, 4 is the quick-amount list whose
 * callback (the add-fund screen's AddFundValueCallback) receives the amount.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int value;
    public final int kind;
    public final Object target;

    public PositionClickListener(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                ((GameDashboardScreen) this.target).onGameSelected(this.value);
                return;
            default:
                ((kotlin.jvm.functions.Function1) ((DashboardListAdapter) this.target).extra).invoke(Integer.valueOf(this.value));
                return;
        }
    }
}
