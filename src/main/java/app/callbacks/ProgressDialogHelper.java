/*
 * Keeps at most one shared progress dialog in a static slot. The show method builds a dialog from
 * the progress layout, displays it and stores it, while dismiss closes it and empties the slot.
 * Each dialog's dismiss listener also empties the slot when the dialog closes another way, such as
 * a user cancel.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cworld.live.R;

import kotlin.jvm.functions.Function0;
import r2.ViewFinder;

public final class ProgressDialogHelper {
    public static Dialog progressDialog;

    /** Closes the dialog if it is showing and empties the slot. */
    public static void dismiss() {
        try {
            Dialog dialog = progressDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } finally {
            // This is in finally so the slot is cleared even if dismissing throws, which lets the
            // next show build a fresh dialog.
            progressDialog = null;
        }
    }

    // Shows the progress dialog unless one is already showing or the activity is going away.
    public static void show(Activity activity, boolean cancelable, Function0 onCancel) {

        Dialog dialog = progressDialog;
        if (dialog == null || !dialog.isShowing()) {
            // A finishing or destroyed activity cannot host the dialog, so the call is skipped
            // without any error.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null, false);
                    // Without the animation view, the NullPointerException below is thrown, then
                    // caught and printed.
                    if (((LottieAnimationView) ViewFinder.findChild(view, R.id.animationView)) != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        Dialog newDialog = new Dialog(activity);
                        newDialog.setCancelable(cancelable);
                        if (cancelable) {
                            newDialog.setOnCancelListener(new DialogCancelListener(onCancel));
                        }
                        newDialog.setOnDismissListener(dismissed -> {
                            // Clears the slot only if it still holds this dialog, so a late
                            // dismiss of an older dialog cannot drop a newer one.
                            if (progressDialog == newDialog) {
                                progressDialog = null;
                            }
                        });
                        Window window = newDialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        newDialog.setContentView(relativeLayout);
                        newDialog.show();
                        // The dialog is stored only after show succeeds; if showing throws, the
                        // slot keeps its previous value.
                        progressDialog = newDialog;
                        return;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.animationView)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
