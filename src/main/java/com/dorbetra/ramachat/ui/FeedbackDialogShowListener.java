/*
 * Forwards the dialog's on-show callback to FeedbackBottomSheetFragment.onDialogShow, passing the
 * shown dialog through unchanged.
 */
package com.dorbetra.ramachat.ui;

import android.content.DialogInterface;

public final class FeedbackDialogShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        FeedbackBottomSheetFragment.onDialogShow(dialogInterface);
    }
}
