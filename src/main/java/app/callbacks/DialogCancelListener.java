/*
 * Adapts a no-argument function to the dialog cancel callback, so each cancel event runs the
 * function once; a null function makes cancelling do nothing.
 */
package app.callbacks;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Function0 callback;

    public DialogCancelListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
