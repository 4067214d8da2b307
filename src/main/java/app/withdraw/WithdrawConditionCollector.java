/*
 * Receives the withdraw-condition response and works out whether a withdrawal can be made right
 * now from the active flag and the start and end times. When the popup message is not empty, it
 * builds a terms dialog from dialog_terms through the activity's DialogHelper and shows it. The
 * computed flags go into a WithdrawDisabledAction that is attached to the dialog's close icon.
 * Non-success states and an empty message show nothing.
 */
package app.withdraw;

import app.callbacks.DelegatingClickListener;
import app.callbacks.DialogClickListener;
import app.callbacks.DialogHelper;
import f2.Checks;

import android.app.Dialog;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.data.model.user_profile.WithdrawConditionResponse;
import com.jalsaren.live.data.model.user_profile.WithdrawPopupData;
import com.jalsaren.live.data.model.user_profile.WithdrawTimings;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.withdraw.WithdrawFundActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class WithdrawConditionCollector implements FlowCollector {
    public final WithdrawFundActivity activity;

    public WithdrawConditionCollector(WithdrawFundActivity withdrawFundActivity) {
        this.activity = withdrawFundActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        UIState uIState = (UIState) obj;
        if (uIState instanceof UIState.Success) {
            WithdrawConditionResponse withdrawConditionResponse = (WithdrawConditionResponse) ((UIState.Success) uIState).getData();
            int i = WithdrawFundActivity.CLASS_INIT;
            WithdrawFundActivity withdrawFundActivity = this.activity;
            // A missing response, popup or message all give an empty string, which skips the
            // dialog below.
            WithdrawPopupData withdrawPopupData = withdrawConditionResponse != null ? withdrawConditionResponse.getWithdrawPopupData() : null;
            String message = withdrawPopupData != null ? withdrawPopupData.getMessage() : null;
            if (message == null) {
                message = "";
            }
            WithdrawTimings withdrawTimings = withdrawConditionResponse != null ? withdrawConditionResponse.getWithdrawTimings() : null;
            // Only an explicit TRUE counts as active; a null flag or null timings mean inactive.
            boolean isActive = Intrinsics.areEqual(withdrawTimings != null ? withdrawTimings.isActive() : null, Boolean.TRUE);
            WithdrawTimings withdrawTimings2 = withdrawConditionResponse != null ? withdrawConditionResponse.getWithdrawTimings() : null;
            String startTime = withdrawTimings2 != null ? withdrawTimings2.getStartTime() : null;
            // A missing start time counts as started. Otherwise hasStarted is false when
            // isOutsideTiming reports the start time with the flag true.
            boolean hasStarted = startTime == null || !WithdrawFundActivity.isOutsideTiming(startTime, true);
            WithdrawTimings withdrawTimings3 = withdrawConditionResponse != null ? withdrawConditionResponse.getWithdrawTimings() : null;
            String endTime = withdrawTimings3 != null ? withdrawTimings3.getEndTime() : null;
            // Same rule for the end time: a missing end time never closes the window.
            boolean notEnded = endTime == null || !WithdrawFundActivity.isOutsideTiming(endTime, false);
            // Example: active with a start time already reached and no end time gives canWithdraw
            // true. If the flag is null, it gives false whatever the times are.
            boolean canWithdraw = isActive && hasStarted && notEnded;
            if (message.length() > 0) {
                // The HTML is parsed and then turned into plain text with toString, so markup such
                // as links or bold is dropped from the shown message.
                Spanned spannedFromHtml = Html.fromHtml(message, 63);
                String string = withdrawFundActivity.getString(R.string.terms_and_conditions);
                String string2 = spannedFromHtml.toString();
                WithdrawDisabledAction withdrawDisabledAction = new WithdrawDisabledAction(canWithdraw, isActive, withdrawFundActivity, hasStarted);
                DialogHelper dialogHelper = withdrawFundActivity.getDialogHelper();
                // Any dialog the helper already holds is dismissed before the new one replaces it
                // in dialogHelper.dialog.
                dialogHelper.dismissDialog();
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(dialogHelper.activity);
                View viewInflate = layoutInflaterFrom.inflate(R.layout.dialog_terms, null, false);
                int missingId = R.id.btnClose;
                // Each required child is looked up in turn. A missing view calls Checks.fail with
                // its resource name and returns null instead of Unit.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.btnClose);
                if (imageView == null) {
                    Checks.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
                    return null;
                }
                missingId = R.id.btnPositive;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btnPositive);
                if (materialButton == null) {
                    Checks.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
                    return null;
                }
                missingId = R.id.tvTitle;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvTitle);
                if (materialTextView == null) {
                    Checks.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
                    return null;
                }
                missingId = R.id.txtMessage;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txtMessage);
                if (materialTextView2 == null) {
                    Checks.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
                    return null;
                }
                RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
                Dialog createdDialog = dialogHelper.createDialog(17, 0, false, true);
                createdDialog.setContentView(relativeLayout);
                // Storing the dialog on the helper lets the helper's dismissDialog and listeners
                // reach it later.
                dialogHelper.dialog = createdDialog;
                // Visibility switches between 0 (VISIBLE) and 8 (GONE) on the result of StringsKt.isBlank.
                materialTextView.setVisibility(!kotlin.text.StringsKt.isBlank(string) ? 0 : 8);
                materialTextView.setText(string);
                // XOR with true negates isBlank, so this follows the same rule as the title.
                materialTextView2.setVisibility(kotlin.text.StringsKt.isBlank(string2) ^ true ? 0 : 8);
                materialTextView2.setText(string2);
                materialButton.setText("I Agree");
                imageView.setVisibility(0);
                // The "I Agree" button gets only the helper's listener, and withdrawDisabledAction
                // is not attached to it.
                materialButton.setOnClickListener(new DelegatingClickListener(dialogHelper, 3));
                // The close icon carries withdrawDisabledAction, which warns only when canWithdraw
                // was false.
                imageView.setOnClickListener(new DialogClickListener(0, dialogHelper, withdrawDisabledAction));
                Dialog dialog = dialogHelper.dialog;
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
