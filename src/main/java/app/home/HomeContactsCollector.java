/*
 * Reacts to the contact-content state: on each Success it picks the first "news" item from the
 * list for the news text and the first "share" item for the share link saved in preferences.
 * Loading, error and other states are ignored and leave the view and the stored link as they were.
 */
package app.home;

import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.data.model.ContactData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.home_screen.HomeScreenFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector for contact data: shows the news text and stores the share URL
 */
public final class HomeContactsCollector implements FlowCollector {
    public final HomeScreenFragment this$0;

    public HomeContactsCollector(HomeScreenFragment homeScreenFragment) {
        this.this$0 = homeScreenFragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        String str;
        String content;
        UIState state = (UIState) obj;
        if (state instanceof UIState.Success) {
            UIState.Success success = (UIState.Success) state;
            List<ContactData> data = (List) success.getData();
            if (data != null) {
                ContactData item = null;
                for (ContactData candidate : data) {
                    // Null entries are skipped; with duplicates the first matching item wins
                    // because the loop breaks at it.
                    if (Intrinsics.areEqual(candidate != null ? candidate.getContentType() : null, "news")) {
                        item = candidate;
                        break;
                    }
                }
                // A null list, no "news" item or a null content all end as an empty string, so the
                // text view is cleared rather than keeping stale text.
                if (item != null && (content = item.getContent()) != null) {
                    str = content;
                } else {
                    str = "";
                }
            } else {
                str = "";
            }
            ((MaterialTextView) this.this$0.binding.newsText).setText(str);
            ((MaterialTextView) this.this$0.binding.newsText).setSelected(true);

            String shareUrl = "";
            // The same data list is scanned a second time, independently of the news search.
            List<ContactData> secondData = (List) success.getData();
            if (secondData != null) {
                ContactData item2 = null;
                for (ContactData candidate : secondData) {
                    if (Intrinsics.areEqual(candidate != null ? candidate.getContentType() : null, "share")) {
                        item2 = candidate;
                        break;
                    }
                }
                if (item2 != null) {

                    String content2 = item2.getContent();
                    if (content2 != null) shareUrl = content2;
                }
            }
            // Written on every Success, so a response without a "share" item overwrites any
            // earlier link with an empty string.
            this.this$0.getPrefs().setString("share_url", shareUrl);
        }
        return Unit.INSTANCE;
    }
}
