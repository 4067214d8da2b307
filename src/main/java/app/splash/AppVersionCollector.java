/*
 * Handles each version-check result on the splash screen and decides what runs next. A Success
 * first sets the footer text and then takes one of three paths. If the server's version number is
 * above 3, it saves the apk value and shows an update dialog. If the content is flagged under
 * maintenance, it shows a warning whose action finishes the activity. Otherwise it starts
 * RegisterDeviceCall through the splash view model. An Error shows an error dialog whose action is
 * SplashActionRunnable variant 3, while any other state, or a Success with null data, changes
 * nothing.
 */
package app.splash;

import app.callbacks.ActionClickListener;
import app.callbacks.DialogClickListener;
import app.callbacks.DialogHelper;
import f2.Checks;
import com.cworld.live.databinding.ActivitySplashBinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.v0_2;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.t_2;
import com.jalsaren.live.data.model.ContentObject;
import com.jalsaren.live.data.model.NewAppVersionResponse;
import com.jalsaren.live.data.model.Version;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.splash.SplashActivity;
import com.jalsaren.live.utils.AppPreference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Keeps the activity, so every emission reads the activity's binding, preferences, dialog helper
 * and view models at the moment it is handled.
 */
public final class AppVersionCollector implements FlowCollector {
    public final SplashActivity activity;

    public AppVersionCollector(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        SplashActivity splashActivity = this.activity;
        UIState state = (UIState) obj;
        if (state instanceof UIState.Success) {
            NewAppVersionResponse newAppVersionResponse = (NewAppVersionResponse) ((UIState.Success) state).getData();
            if (newAppVersionResponse == null) {
                int marker = SplashActivity.INIT_MARKER;
            } else {
                ActivitySplashBinding binding = splashActivity.binding;
                // A null binding throws UninitializedPropertyAccessException naming "binding", so
                // the throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = binding.footerTextView;
                Version version = newAppVersionResponse.getVersion();
                // Each nested field is read behind a null check, so a missing version or content
                // object leaves the footer empty instead of failing.
                ContentObject contentObject = version != null ? version.getContentObject() : null;
                String footerText = contentObject != null ? contentObject.getFooterText() : null;
                textView.setText(footerText != null ? footerText : "");
                Version version2 = newAppVersionResponse.getVersion();
                ContentObject contentObject2 = version2 != null ? version2.getContentObject() : null;
                Object version3 = contentObject2 != null ? contentObject2.getVersion() : null;
                // A missing version counts as 1, which is not above the threshold, so such a
                // response skips the update dialog and goes on to the maintenance check.
                if (version3 == null) {
                    version3 = 1;
                }
                // For example, the value "5" parses to 5 and opens the update dialog. A value that
                // isn't a decimal integer makes Integer.parseInt throw NumberFormatException.
                int parseInt = Integer.parseInt(version3.toString());
                // Only a version strictly greater than 3 shows the dialog, so a version of 3
                // itself falls through to the maintenance branch.
                if (3 < parseInt) {
                    AppPreference preference = splashActivity.getAppPreference();
                    Version version4 = newAppVersionResponse.getVersion();
                    ContentObject contentObject3 = version4 != null ? version4.getContentObject() : null;
                    // The apk value is stored under update_url before the dialog is built.
                    // String.valueOf stores the text "null" when the value is absent.
                    preference.setString("update_url", String.valueOf(contentObject3 != null ? contentObject3.getApk() : null));
                    DialogHelper dialogHelper = splashActivity.getDialogHelper();
                    String string = splashActivity.getString(R.string.update_available);
                    string.getClass();
                    Version version5 = newAppVersionResponse.getVersion();
                    ContentObject contentObject4 = version5 != null ? version5.getContentObject() : null;
                    // This URL goes only to the positive button's ActionClickListener. A missing
                    // value again becomes the text "null".
                    final String apkUrl = String.valueOf(contentObject4 != null ? contentObject4.getApkUrl() : null);
                    Version version6 = newAppVersionResponse.getVersion();
                    ContentObject contentObject5 = version6 != null ? version6.getContentObject() : null;
                    // Only a value equal to the string "true" forces the update. Null or any other
                    // value keeps the close button visible and passes true as createDialog's last
                    // argument.
                    final boolean forceUpdate = Intrinsics.areEqual(contentObject5 != null ? contentObject5.isForceUpdate() : null, "true");
                    SplashActionRunnable closeAction = new SplashActionRunnable(splashActivity, 0);
                    dialogHelper.dismissDialog();
                    View view = LayoutInflater.from(dialogHelper.activity).inflate(R.layout.dialog_update, null, false);
                    // Bind the update dialog's views; the id of the first missing one is reported below
                    int i = R.id.btnClose;
                    ImageView btnClose = (ImageView) r2.d_2.J(view, R.id.btnClose);
                    if (btnClose != null) {
                        i = R.id.btnPositive;
                        MaterialButton btnPositive = (MaterialButton) r2.d_2.J(view, R.id.btnPositive);
                        if (btnPositive != null) {
                            i = R.id.downloading_size;
                            MaterialTextView downloadingSize = (MaterialTextView) r2.d_2.J(view, R.id.downloading_size);
                            if (downloadingSize != null) {
                                i = R.id.imageView;
                                // This view is only checked for presence and is not passed on.
                                if ((ImageView) r2.d_2.J(view, R.id.imageView) != null) {
                                    i = R.id.tvCurrentVersion;
                                    MaterialTextView tvCurrentVersion = (MaterialTextView) r2.d_2.J(view, R.id.tvCurrentVersion);
                                    if (tvCurrentVersion != null) {
                                        i = R.id.tvNewVersion;
                                        MaterialTextView tvNewVersion = (MaterialTextView) r2.d_2.J(view, R.id.tvNewVersion);
                                        if (tvNewVersion != null) {
                                            i = R.id.txtMessage;
                                            MaterialTextView txtMessage = (MaterialTextView) r2.d_2.J(view, R.id.txtMessage);
                                            if (txtMessage != null) {
                                                i = R.id.update_progress;
                                                ProgressBar updateProgress = (ProgressBar) r2.d_2.J(view, R.id.update_progress);
                                                if (updateProgress != null) {
                                                    i = R.id.update_progress_text;
                                                    MaterialTextView updateProgressText = (MaterialTextView) r2.d_2.J(view, R.id.update_progress_text);
                                                    if (updateProgressText != null) {
                                                        RelativeLayout layout = (RelativeLayout) view;
                                                        // dialogBinding gathers the bound views and is
                                                        // handed to the positive button's listener together
                                                        // with the helper and apkUrl.
                                                        t_2 dialogBinding = new t_2(layout, btnClose, btnPositive,
                                                                downloadingSize, tvCurrentVersion, tvNewVersion, txtMessage,
                                                                updateProgress, updateProgressText);
                                                        Dialog dialog = dialogHelper.createDialog(17, 0, false, !forceUpdate);
                                                        dialog.setContentView(layout);
                                                        dialogHelper.dialog = dialog;
                                                        // The current version is fixed text, while the new
                                                        // version shows the parsed number, for example "New
                                                        // Version : 5".
                                                        tvCurrentVersion.setText("Current Version : 2");
                                                        tvNewVersion.setText("New Version : " + parseInt);
                                                        txtMessage.setText(string);
                                                        // Visibility uses View codes: 0 shows a view and 8
                                                        // removes it from layout. A blank message is
                                                        // therefore hidden, and the close button disappears
                                                        // when the update is forced.
                                                        txtMessage.setVisibility(!StringsKt.isBlank(string) ? 0 : 8);
                                                        btnClose.setVisibility(!forceUpdate ? 0 : 8);
                                                        // The progress bar starts visible at 0 each time
                                                        // this dialog is built.
                                                        updateProgress.setVisibility(0);
                                                        updateProgress.setProgress(0);
                                                        btnPositive.setOnClickListener(new ActionClickListener(dialogBinding, dialogHelper, apkUrl, 1));
                                                        // Closing runs SplashActionRunnable variant 0, which
                                                        // opens the next screen, so an optional update can
                                                        // be passed over.
                                                        btnClose.setOnClickListener(new DialogClickListener(1, dialogHelper, closeAction));
                                                        // The dialog is read back from the helper's field
                                                        // before showing it, and nothing is shown if that
                                                        // field is null.
                                                        Dialog shownDialog = dialogHelper.dialog;
                                                        if (shownDialog != null) {
                                                            shownDialog.show();
                                                        }
                                                        return Unit.INSTANCE;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null. Since i was set before each
                    // lookup, it still holds the first missing view's id, so the message names
                    // that view.
                    Checks.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                    return null;
                } else {
                    Version version7 = newAppVersionResponse.getVersion();
                    ContentObject contentObject6 = version7 != null ? version7.getContentObject() : null;
                    // As with forceUpdate, only the exact string "true" marks maintenance.
                    if (Intrinsics.areEqual(contentObject6 != null ? contentObject6.isUnderMaintenance() : null, "true")) {
                        DialogHelper maintenanceDialogHelper = splashActivity.getDialogHelper();
                        String string2 = splashActivity.getString(R.string.app_maintenance);
                        string2.getClass();
                        String string3 = splashActivity.getString(R.string.app_is_under_maintenance);
                        string3.getClass();
                        // The warning's action is variant 1, which finishes the activity.
                        DialogHelper.showWarningDialog(maintenanceDialogHelper, string2, string3, new SplashActionRunnable(splashActivity, 1), 252);
                    } else {
                        SplashViewModel viewModel = (SplashViewModel) splashActivity.splashViewModel.getValue();
                        // If there is neither an update nor maintenance, a RegisterDeviceCall
                        // built from the view model and activity is passed to mh.b0_2.n.
                        mh.b0_2.n(v0_2.g(viewModel), null, null, new RegisterDeviceCall(viewModel, splashActivity, null), 3);
                    }
                }
            }
        } else if (state instanceof UIState.Error) {
            // Variant 3 falls into SplashActionRunnable's default branch, which passes on the
            // launch intent and requests the messaging token.
            DialogHelper.showErrorDialog(splashActivity.getDialogHelper(), ((UIState.Error) state).getMessage(), null, new SplashActionRunnable(splashActivity, 3), 253);
        }
        return Unit.INSTANCE;
    }
}
