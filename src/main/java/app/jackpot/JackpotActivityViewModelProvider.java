/*
 * Lazily supplies one of three view-model pieces of the game list activity, chosen by type: 0
 * gives the default provider factory, 1 the view-model store, and any other value the default
 * creation extras.
 */
package app.jackpot;

import kotlin.jvm.functions.Function0;

import com.jalsaren.live.ui.game.activity.jackpot.GameListFromJackpotActivity;

public final class JackpotActivityViewModelProvider implements Function0 {

    // Selects which view-model component of the activity is supplied.
    public final int type;

    public final GameListFromJackpotActivity activity;

    /**
     * Type is fixed here, so each instance returns the same kind of object on every invoke.
     */
    public JackpotActivityViewModelProvider(GameListFromJackpotActivity gameListFromJackpotActivity, int i) {
        this.type = i;
        this.activity = gameListFromJackpotActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        GameListFromJackpotActivity gameListFromJackpotActivity = this.activity;
        switch (i) {
            case 0:
                return gameListFromJackpotActivity.getDefaultViewModelProviderFactory();
            case 1:
                return gameListFromJackpotActivity.getViewModelStore();
            default:
                return gameListFromJackpotActivity.getDefaultViewModelCreationExtras();
        }
    }
}
