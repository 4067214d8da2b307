/*
 * Dismiss listener whose callback does nothing, whatever dialog is dismissed.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
