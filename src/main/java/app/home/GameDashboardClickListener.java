/*
 * Click handler for the home screen's game entries: the action id fixed at construction picks
 * which dashboard activity the host fragment starts with an explicit Intent.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalsaren.live.ui.game.activity.jackpot.JackpotDashBoardActivity;
import com.jalsaren.live.ui.game.activity.starline.StarlineDashboardActivity;
import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.home_screen.HomeScreenFragment;

/**
 * Game click listener.
 * Opens the Starline dashboard (action 0) or the Jackpot dashboard.
 */
public final class GameDashboardClickListener implements View.OnClickListener {
    public final int $actionId;
    public final HomeScreenFragment fragment;
    public GameDashboardClickListener(HomeScreenFragment homeScreenFragment, int n) {
        this.$actionId = n;
        this.fragment = homeScreenFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 opens Starline; every other value, such as 1 or -3, falls to the default branch
        // and opens Jackpot.
        switch (this.$actionId) {
            default: {
                // requireContext throws if the fragment is no longer attached, so a click after
                // detachment fails here instead of starting an activity.
                Context context = this.fragment.requireContext();
                this.fragment.startActivity(new Intent(context, JackpotDashBoardActivity.class));
                return;
            }
            case 0: {
                Context context = this.fragment.requireContext();
                this.fragment.startActivity(new Intent(context, StarlineDashboardActivity.class));
                return;
            }
        }
    }
}
