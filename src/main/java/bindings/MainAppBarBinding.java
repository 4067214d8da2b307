package bindings;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

import injection.PhoneInputHolder;

/**
 * Binding of main_app_bar (built by MainAppBar): the notification badge and bell, the star-games
 * icon, the drawer toggle, the wallet chip and the title. The toggle is also read as backBtn and
 * the title as txtTitle, the names NavigationMainActivity's destination listener uses.
 */
public final class MainAppBarBinding {
    public final View badgeIcon;
    public final ImageView notificationIcon;
    public final ImageView starGamesIcon;
    public final ImageView toggleIcon;
    public final PhoneInputHolder walletAction;
    public final MaterialTextView toolbarTitle;
    public final ImageView backBtn;
    public final MaterialTextView txtTitle;

    public MainAppBarBinding(View badgeIcon, ImageView notificationIcon, ImageView starGamesIcon, ImageView toggleIcon, PhoneInputHolder walletAction, MaterialTextView toolbarTitle) {
        this.badgeIcon = badgeIcon;
        this.notificationIcon = notificationIcon;
        this.starGamesIcon = starGamesIcon;
        this.toggleIcon = toggleIcon;
        this.walletAction = walletAction;
        this.toolbarTitle = toolbarTitle;
        this.backBtn = toggleIcon;
        this.txtTitle = toolbarTitle;
    }
}
