package bank;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding of fragment_home_screen (built by HomeScreenFragment.onCreateView). R8 kept the views
 * as view1..view8; the home collectors read the same views by name: view1 Jackpot button
 * (cvKuberJackpot), view2 Starline button (cvKuberStarline), view3 loadingView, view4 marketList,
 * view5 swipeRefresh, view6 contactButton, view7 newsText, view8 whatsappButton.
 */
public final class BankDetailBinding {
    public final FrameLayout root;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View loadingView;
    public final View marketList;
    public final View swipeRefresh;
    public final View contactButton;
    public final View newsText;
    public final View whatsappButton;

    public BankDetailBinding(FrameLayout root, View jackpotButton, View starlineButton, View loadingView, View marketList, View swipeRefresh, View contactButton, View newsText, View whatsappButton) {
        this.root = root;
        this.view1 = jackpotButton;
        this.view2 = starlineButton;
        this.view3 = loadingView;
        this.view4 = marketList;
        this.view5 = swipeRefresh;
        this.view6 = contactButton;
        this.view7 = newsText;
        this.view8 = whatsappButton;
        this.loadingView = loadingView;
        this.marketList = marketList;
        this.swipeRefresh = swipeRefresh;
        this.contactButton = contactButton;
        this.newsText = newsText;
        this.whatsappButton = whatsappButton;
    }
}
