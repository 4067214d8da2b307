package viewholders;

/**
 * Binding of game_app_bar (built by GameAppBar): back button, wallet chip (an
 * injection.PhoneInputHolder), filter button and title. R8 merged it with other four-view
 * bindings, so the views are held as Object and kind tells the layouts apart (7: game_app_bar).
 */
public final class GameAppBarBinding {
    public final Object ivBack;
    public final Object walletAction;
    public final Object showFilter;
    public final Object toolbarTitle;
    public final int kind;

    public GameAppBarBinding(Object ivBack, Object walletAction, Object showFilter, Object toolbarTitle, int kind) {
        this.ivBack = ivBack;
        this.walletAction = walletAction;
        this.showFilter = showFilter;
        this.toolbarTitle = toolbarTitle;
        this.kind = kind;
    }
}
