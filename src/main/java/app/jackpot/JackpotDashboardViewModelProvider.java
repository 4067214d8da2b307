/*
 * Lazily supplies view-model pieces of the dashboard activity, chosen by type. 0 and 3 give the
 * default provider factory, and 1 and 4 give the view-model store. 2, 5 and any other value give
 * the default creation extras.
 */
package app.jackpot;

import kotlin.jvm.functions.Function0;

import com.jalsaren.live.ui.game.activity.jackpot.JackpotDashBoardActivity;

public final class JackpotDashboardViewModelProvider implements Function0 {

    // Selects which view-model component of the activity is supplied.
    public final int type;

    public final JackpotDashBoardActivity activity;

    public JackpotDashboardViewModelProvider(JackpotDashBoardActivity jackpotDashBoardActivity, int i) {
        this.type = i;
        this.activity = jackpotDashBoardActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        JackpotDashBoardActivity jackpotDashBoardActivity = this.activity;
        // Types 0 to 2 and 3 to 5 form two identical groups of factory, store and extras. Two
        // providers built with, for example, types 1 and 4 both return this activity's same
        // view-model store.
        switch (i) {
            case 0:
                return jackpotDashBoardActivity.getDefaultViewModelProviderFactory();
            case 1:
                return jackpotDashBoardActivity.getViewModelStore();
            case 2:
                return jackpotDashBoardActivity.getDefaultViewModelCreationExtras();
            case 3:
                return jackpotDashBoardActivity.getDefaultViewModelProviderFactory();
            case 4:
                return jackpotDashBoardActivity.getViewModelStore();
            default:
                return jackpotDashBoardActivity.getDefaultViewModelCreationExtras();
        }
    }
}
