/*
 * Handles clicks by dispatching on kind to one of several dialog, navigation and list actions,
 * with first and second cast to whatever each case needs. Kinds 0 to 2 dismiss the helper's dialog
 * and then run a follow-up action. Kind 3 hides the app bar badge and opens notifications, and
 * kind 4 toggles a digit's selection. Kind 10 disables the bid button and hands a submit block to
 * mh.b0_2.n, and kind 12 builds and shows a market info dialog. Kinds 13, 14 and the default route
 * list items to adapter callbacks; kinds 5 to 9 and 11 have no case of their own and fall to the
 * default.
 */
package app.callbacks;

import ai.ResultConsumer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.w0_2;

import app.time.MappingFunction;
import app.adapters.DashboardListAdapter;
import app.binding.CustomAppBarBinding;
import app.collections.ArrayLists;
import app.errors.Failures;
import r2.ViewFinder;
import app.withdraw.WithdrawDisabledAction;
import app.splash.SplashActionRunnable;
import app.gameselect.DigitItem;
import app.gameselect.SelectionViewHolder;
import app.jackpot.MarketListAdapter;
import app.bid.GameBidViewModel;
import app.bid.BidSubmitter;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.MarketData;
import com.jalsaren.live.data.model.game.Setting;
import com.jalsaren.live.data.model.history.DepositHistoryItem;
import com.jalsaren.live.data.model.history.WithdrawHistoryDocsItem;
import com.jalsaren.live.data.model.user_profile.BankAccountsItem;
import com.jalsaren.live.ui.components.MainAppBar;
import com.jalsaren.live.ui.game.activity.GameContainerActivity;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.notification.NotificationActivity;
import com.dorbetra.ramachat.data.IssueCategory;
import com.dorbetra.ramachat.data.Message;
import com.dorbetra.ramachat.ui.IssueAdapter;
import com.dorbetra.ramachat.ui.MessageAdapter;
import com.dorbetra.ramachat.ui.VideoPlayerActivity;

import java.util.Iterator;
import java.util.Map;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Because first and second are cast separately in each case, they
     * must match the types that kind expects.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            // The dialog is dismissed first, so the follow-up action runs with it already closed.
            // Kinds 1 and 2 keep the same order.
            case 0:
                ((DialogHelper) first).dismissDialog();
                ((WithdrawDisabledAction) second).invoke();
                break;

            case 1:
                ((DialogHelper) first).dismissDialog();
                ((SplashActionRunnable) second).invoke();
                break;

            case 2:
                ((DialogHelper) first).dismissDialog();
                ((w0_2) second).invoke();
                break;

            // The badge is hidden before navigating. The same second object serves as the caller
            // of startActivity and as the Intent's package context.
            case 3:
                ((MainAppBar) first).setBadgeVisibility(false);
                ((Context) second).startActivity(new Intent(((Context) second), NotificationActivity.class));
                break;

            case 4: {
                DigitItem digitItem = (DigitItem) first;
                SelectionViewHolder holder = (SelectionViewHolder) second;

                // Flipping the item's flag and copying it onto the toggle keeps model and view in
                // step. The label turns primaryColor when selected and text_primary when not.
                digitItem.selected = !digitItem.selected;
                holder.binding.toggle.setSelected(digitItem.selected);
                holder.binding.label.setTextColor(holder.binding.toggle.getContext().getColor(
                        digitItem.selected ? R.color.primaryColor : R.color.text_primary
                ));
                break;
            }

            case 10: {
                CustomAppBarBinding binding = (CustomAppBarBinding) first;
                GameContainerActivity activity = (GameContainerActivity) second;
                ((MaterialButton) binding.button).setEnabled(false);
                view.setSelected(false);
                GameBidViewModel viewModel = activity.getGameBidViewModel();
                // v0_2.g receives the view model, and mh.b0_2.n receives its result plus a block.
                // The block builds a BidSubmitter for the same view model and calls submit with
                // the continuation it is given. The two nulls and the 3 are passed as they stand.
                mh.b0_2.n(
                        v0_2.g(viewModel),
                        null,
                        null,
                        (kotlin.jvm.functions.Function2) (scope, continuation) -> new BidSubmitter(viewModel).submit((kotlin.coroutines.Continuation) continuation),
                        3
                );
                break;
            }

            case 12: {
                MarketData marketData = (MarketData) first;
                MarketListAdapter adapter = (MarketListAdapter) second;
                // With no Setting on the market the click does nothing. Otherwise any open dialog
                // on the adapter's helper is dismissed before the new one is built.
                if (marketData.getSetting() != null) {
                    DialogHelper helper = adapter.itemListener;
                    helper.dismissDialog();
                    Context context = helper.activity;
                    View root = LayoutInflater.from(context).inflate(R.layout.dialog_info, null, false);
                    // Id reported when a required child view is missing from the layout
                    int missingId = R.id.btnClose;
                    // Views are looked up in a fixed order, and missingId is set just before each
                    // lookup, so a null result leaves the failing view's id in place. For example,
                    // a missing btnPositive leaves missingId at R.id.btnPositive and reaches the
                    // fail call with that resource name.
                    View closeButton = (ImageView) ViewFinder.find(root, R.id.btnClose);
                    if (closeButton != null) {
                        missingId = R.id.btnPositive;
                        View positiveButton = (MaterialButton) ViewFinder.find(root, R.id.btnPositive);
                        if (positiveButton != null) {
                            missingId = R.id.tv_cblt;
                            MaterialTextView closeBidTimeView = (MaterialTextView) ViewFinder.find(root, R.id.tv_cblt);
                            if (closeBidTimeView != null) {
                                missingId = R.id.tv_closeresulttime;
                                MaterialTextView closeResultTimeView = (MaterialTextView) ViewFinder.find(root,
                                        R.id.tv_closeresulttime);
                                if (closeResultTimeView != null) {
                                    missingId = R.id.tvGameStatus;
                                    TextView gameStatusView = (MaterialTextView) ViewFinder.find(root, R.id.tvGameStatus);
                                    if (gameStatusView != null) {
                                        missingId = R.id.tv_gamename;
                                        TextView gameNameView = (MaterialTextView) ViewFinder.find(root, R.id.tv_gamename);
                                        if (gameNameView != null) {
                                            missingId = R.id.tv_oblt;
                                            MaterialTextView openBidTimeView = (MaterialTextView) ViewFinder.find(root,
                                                    R.id.tv_oblt);
                                            if (openBidTimeView != null) {
                                                // tv_openresulttime is the one lookup whose id is
                                                // recorded after the null check instead of before
                                                // it. The failure message ends up the same.
                                                MaterialTextView openResultTimeView = (MaterialTextView) ViewFinder.find(root,
                                                        R.id.tv_openresulttime);
                                                if (openResultTimeView != null) {
                                                    RelativeLayout layout = (RelativeLayout) root;
                                                    String closeBidTime = null;
                                                    // The new dialog is stored on the helper, and the
                                                    // show call at the end reads it back from the helper
                                                    // field rather than from this local.
                                                    Dialog dialog = helper.createDialog(17, 0, false, true);
                                                    dialog.setContentView(layout);
                                                    helper.dialog = dialog;
                                                    // Only Boolean.TRUE from isMarketTimeOver colours
                                                    // the status and times with text_failure. FALSE or
                                                    // null keeps text_success.
                                                    boolean timeOver = kotlin.jvm.internal.Intrinsics.areEqual(marketData.isMarketTimeOver(), Boolean.TRUE);
                                                    int statusColor = timeOver ? R.color.text_failure : R.color.text_success;
                                                    int timeColor = timeOver ? R.color.text_failure : R.color.text_success;
                                                    gameNameView.setText(marketData.getName());
                                                    gameStatusView.setText(marketData.getStatus());
                                                    gameStatusView.setTextColor(context.getColor(statusColor));
                                                    Setting setting = marketData.getSetting();
                                                    // Each of the four times calls getSetting again and
                                                    // shows an empty string when either the Setting or
                                                    // the value is null.
                                                    String openResultTime;
                                                    if (setting != null) {
                                                        openResultTime = setting.getOBRT();
                                                    } else {
                                                        openResultTime = null;
                                                    }
                                                    openResultTimeView.setText(openResultTime == null ? "" : openResultTime);
                                                    Setting closeResultSetting = marketData.getSetting();
                                                    String closeResultTime;
                                                    if (closeResultSetting != null) {
                                                        closeResultTime = closeResultSetting.getCBRT();
                                                    } else {
                                                        closeResultTime = null;
                                                    }
                                                    closeResultTimeView.setText(closeResultTime == null ? "" : closeResultTime);
                                                    Setting openBidSetting = marketData.getSetting();
                                                    String openBidTime;
                                                    if (openBidSetting != null) {
                                                        openBidTime = openBidSetting.getOBT();
                                                    } else {
                                                        openBidTime = null;
                                                    }
                                                    openBidTimeView.setText(openBidTime == null ? "" : openBidTime);
                                                    Setting closeBidSetting = marketData.getSetting();
                                                    if (closeBidSetting != null) {
                                                        closeBidTime = closeBidSetting.getCBT();
                                                    }
                                                    closeBidTimeView.setText(closeBidTime != null ? closeBidTime : "");
                                                    // All four time views share timeColor, applied after
                                                    // their texts are set.
                                                    Iterator iterator = ArrayLists.listOf(new MaterialTextView[]{openResultTimeView,
                                                            closeResultTimeView, openBidTimeView, closeBidTimeView}).iterator();
                                                    while (iterator.hasNext()) {
                                                        ((MaterialTextView) iterator.next())
                                                                .setTextColor(context.getColor(timeColor));
                                                    }
                                                    // The positive and close buttons each get a
                                                    // DelegatingClickListener on the same helper,
                                                    // distinguished by kind 0 and kind 1.
                                                    positiveButton.setOnClickListener(new DelegatingClickListener(helper, 0));
                                                    closeButton.setOnClickListener(new DelegatingClickListener(helper, 1));
                                                    Dialog shownDialog = helper.dialog;
                                                    if (shownDialog != null) {
                                                        shownDialog.show();
                                                    }
                                                    return;
                                                }
                                                missingId = R.id.tv_openresulttime;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when some lookup returned null. The message names the missing
                    // view through its resource name rather than its numeric id.
                    Failures.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                }
                break;
            }

            case 13: {
                BankAccountsItem accountsItem = (BankAccountsItem) first;
                DashboardListAdapter adapter = (DashboardListAdapter) second;
                Boolean isDefault = accountsItem.isDefault();
                // Only an explicit FALSE from isDefault forwards the account to the adapter's
                // consumer. TRUE or null does nothing, so tapping the default account has no
                // effect.
                if (isDefault != null ? !isDefault.booleanValue() : false) {
                    ((ResultConsumer) adapter.extra).accept(accountsItem);
                }
                break;
            }

            // The deposit item is passed to the mapping function stored in the adapter's data
            // field.
            case 14:
                ((MappingFunction) ((DashboardListAdapter) first).data).invoke((DepositHistoryItem) second);
                break;

            // Any unlisted kind, including 5 to 9 and 11, ends here and casts second to a withdraw
            // history item.
            default:
                ((MappingFunction) ((DashboardListAdapter) first).data).invoke((WithdrawHistoryDocsItem) second);
                break;
        }
    }
}
