/*
 * Applies each wallet-contact Success to the home screen's two contact buttons: it sets their
 * visibility from the wallet content object and attaches HomeContactClickListener instances
 * carrying that same object. Other states are ignored, so the buttons keep whatever visibility and
 * listeners they had.
 */
package app.home;

import com.google.android.material.button.MaterialButton;
import com.jalsaren.live.data.model.ContentObjectWallet;
import com.jalsaren.live.data.model.WalletContactData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.home_screen.HomeScreenFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector for wallet UI (WhatsApp/Contact buttons): a button is shown only when it is enabled and has a number
 */
public final class WalletButtonsCollector implements FlowCollector {
    public final HomeScreenFragment this$0;

    public WalletButtonsCollector(HomeScreenFragment homeScreenFragment) {
        this.this$0 = homeScreenFragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        ContentObjectWallet contentObjectWallet;
        UIState uiStateWallet = (UIState) obj;
        if (uiStateWallet instanceof UIState.Success) {
            // A null data payload leaves contentObjectWallet null, which hides both buttons and
            // hands null to both listeners.
            WalletContactData contentObjectWalletData = (WalletContactData) ((UIState.Success) uiStateWallet).getData();
            if (contentObjectWalletData != null) {
                contentObjectWallet = contentObjectWalletData.getContentObject();
            } else {
                contentObjectWallet = null;
            }

            MaterialButton materialButton = (MaterialButton) this.this$0.binding.whatsappButton;
            // Only Boolean.TRUE counts as enabled; a null or false flag leaves the button hidden
            // whatever its number.
            boolean zAreEqual = contentObjectWallet != null ? Intrinsics.areEqual(contentObjectWallet.getWhatsappEnabled(), Boolean.TRUE) : false;
            // 8 is View.GONE and 0 is View.VISIBLE; e.g. an enabled button with the number "  "
            // stays 8, and one with a non-blank number becomes 0.
            int i = 8;
            if (zAreEqual) {
                String whatsappNumber = contentObjectWallet.getWhatsappNumber();
                if (whatsappNumber != null && !StringsKt.isBlank(whatsappNumber)) {
                    i = 0;
                }
            }
            materialButton.setVisibility(i);

            MaterialButton materialButton2 = (MaterialButton) this.this$0.binding.contactButton;
            boolean zAreEqual1 = contentObjectWallet != null ? Intrinsics.areEqual(contentObjectWallet.getContactEnabled(), Boolean.TRUE) : false;
            int i2 = 8;
            if (zAreEqual1) {
                String contactNumber2 = contentObjectWallet.getContactNumber();
                if (contactNumber2 != null && !StringsKt.isBlank(contactNumber2)) {
                    i2 = 0;
                }
            }
            materialButton2.setVisibility(i2);

            ((MaterialButton) this.this$0.binding.whatsappButton).setOnClickListener(new HomeContactClickListener(this.this$0, contentObjectWallet, 0));
            ((MaterialButton) this.this$0.binding.contactButton).setOnClickListener(new HomeContactClickListener(this.this$0, contentObjectWallet, 1));
        }
        return Unit.INSTANCE;
    }
}
