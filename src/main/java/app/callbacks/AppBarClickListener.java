/*
 * Turns one app-bar click into one of two outcomes, chosen by the integer selector fixed at
 * construction. Selectors 0 and 2, and every value outside 0 to 4, finish the stored context when
 * it is an Activity. Selectors 1, 3 and 4 start AddFundNewActivity from that context. Nothing
 * changes after construction, so one instance can serve any number of clicks.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;
import com.jalsaren.live.ui.components.CustomAppBar;
import com.jalsaren.live.ui.components.GameAppBar;
import com.jalsaren.live.ui.components.MainAppBar;
import com.jalsaren.live.ui.components.SummaryAppBar;

/**
 * App bar click handler: either finishes the hosting activity or opens
 * AddFundNewActivity, depending on {@code selector}.
 */
public final class AppBarClickListener implements View.OnClickListener {
    /**
     * Used as the Intent source for the fund screen and, in the finishing branches, checked for
     * being an Activity.
     */
    public final Context context;
    public final int selector;

    public AppBarClickListener(Context context, int selector) {
        this.selector = selector;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (selector) {
            case 0: {
                int i0 = CustomAppBar.defaultValue;
                Context context0 = this.context;
                // A non-Activity context, such as an application context, makes this branch do
                // nothing at all.
                if (context0 instanceof Activity) {
                    ((Activity) context0).finish();
                    break;
                }
                break;
            }
            case 1: {
                int i = CustomAppBar.defaultValue;
                context.startActivity(new Intent(context, (Class<?>) AddFundNewActivity.class));
                break;
            }
            case 2: {
                int i2 = GameAppBar.defaultValue;
                Context context = this.context;
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                    break;
                }
                break;
            }
            case 3: {
                int i3 = GameAppBar.defaultValue;
                context.startActivity(new Intent(context, (Class<?>) AddFundNewActivity.class));
                break;
            }
            case 4: {
                int i4 = MainAppBar.defaultValue;
                context.startActivity(new Intent(context, (Class<?>) AddFundNewActivity.class));
                break;
            }
            // Catches 5 and above as well as negative selectors, so an unexpected value finishes
            // the screen rather than opening the fund screen.
            default: {
                int i5 = SummaryAppBar.defaultValue;
                Context context2 = this.context;
                if (context2 instanceof Activity) {
                    ((Activity) context2).finish();
                    break;
                }
                break;
            }
        }
    }
}
