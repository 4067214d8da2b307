/*
 * Serves both chart tabs from one listener class, with kind choosing the tab: 0 opens the starline
 * chart as "pana", and any other value opens the jackpot chart as "jodi".
 */
package app.charts;

import android.view.View;

import com.jalsaren.live.ui.landing_screen.side_menu_screens.charts.ChartsGameActivity;

public final class GameTabClickListener implements View.OnClickListener {
    public final int kind;
    public final ChartsGameActivity activity;

    public GameTabClickListener(ChartsGameActivity chartsGameActivity, int i) {
        this.kind = i;
        this.activity = chartsGameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ChartsGameActivity chartsGameActivity = this.activity;
        // Only 0 is matched, so a kind of 1 or 5 both land on the jackpot branch.
        switch (kind) {
            case 0:
                int marker = ChartsGameActivity.initMarker;
                // No market name is passed and the last flag is true, while a market card click
                // passes a name and false.
                chartsGameActivity.openChart("starline", null, "pana", true);
                return;
            default:
                int marker2 = ChartsGameActivity.initMarker;
                chartsGameActivity.openChart("jackpot", null, "jodi", true);
                return;
        }
    }
}
