/*
 * Click handler for the wallet contact buttons: the action id chosen at construction decides
 * whether the wallet's WhatsApp number opens as a wa.me link or its contact number opens in the
 * dialer. Both paths do nothing when the wallet object or the number is missing or blank.
 */
package app.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.cworld.live.R;
import com.jalsaren.live.data.model.ContentObjectWallet;
import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.home_screen.HomeScreenFragment;

import kotlin.text.StringsKt;

/**
 * Opens WhatsApp (action 0) or the dialer with the wallet contact number.
 */
public final class HomeContactClickListener implements View.OnClickListener {
    public final int $actionId;
    public final ContentObjectWallet $contentObject;
    public final HomeScreenFragment this$0;
    public HomeContactClickListener(HomeScreenFragment homeScreenFragment, ContentObjectWallet contentObjectWallet, int n) {
        this.$actionId = n;
        this.this$0 = homeScreenFragment;
        this.$contentObject = contentObjectWallet;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 is WhatsApp; any other id, such as the 1 that WalletButtonsCollector passes,
        // goes to the dialer branch.
        switch (this.$actionId) {
            default: {
                this.this$0.getViewModel();
                Context context = this.this$0.requireContext();
                // String.valueOf turns a null number into the text "null", which is not blank, so
                // the explicit null checks on the next line are what keep such a value out of the
                // URI.
                String string = String.valueOf(this.$contentObject != null ? this.$contentObject.getContactNumber() : null);
                if (this.$contentObject != null && this.$contentObject.getContactNumber() != null && !StringsKt.isBlank(string)) {
                    String str2 = "tel:" + string;
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse(str2));
                    if (context instanceof Activity) {
                    } else {
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when
                        // an activity is started from a context that is not an Activity.
                        intent.addFlags(268435456);
                    }
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        // No dialer available
                    }
                }
                return;
            }
            case 0: {
                this.this$0.getViewModel();
                Context requireContext = this.this$0.requireContext();
                String string = String.valueOf(this.$contentObject != null ? this.$contentObject.getWhatsappNumber() : null);
                if (this.$contentObject != null && this.$contentObject.getWhatsappNumber() != null && !StringsKt.isBlank(string)) {
                    String str3 = "https://wa.me/" + StringsKt.removePrefix(string, "+");
                    Uri parse = Uri.parse(str3 + "?text=");

                    Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                    if (requireContext instanceof Activity) {
                    } else {
                        intent2.addFlags(268435456);
                    }
                    try {
                        requireContext.startActivity(intent2);
                    } catch (ActivityNotFoundException unused2) {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(requireContext, requireContext.getString(R.string.whatsapp_not_installed), 0).show();
                    }
                    return;
                }
                return;
            }
        }
    }
}
