package app.game.screen;

/**
 * A screen that lists the game types of one market (main, Starline or Jackpot). The games list
 * adapter (DashboardListAdapter, viewType 1) reports the tapped row to it.
 */
public interface GameDashboardScreen {
    /** Opens the game at this position of the screen's list. */
    void onGameSelected(int position);
}
