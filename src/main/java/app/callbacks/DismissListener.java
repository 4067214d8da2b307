/*
 * Adapts a Kotlin no-argument function to a dialog dismiss callback; the dismissed dialog is
 * ignored, and the action, which must not be null, runs on every dismissal.
 */
package app.callbacks;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a Function0 as an OnDismissListener.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Function0 action;

    public DismissListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        action.invoke();
    }
}
