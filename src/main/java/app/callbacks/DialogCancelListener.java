package app.callbacks;

import android.content.DialogInterface;

import functions.Callback;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Callback callback;

    public DialogCancelListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The callback may be null. Cancelling then only closes the dialog.
        Callback callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
