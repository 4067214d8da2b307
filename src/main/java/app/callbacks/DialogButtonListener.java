/*
 * Click handler for a dialog button: it closes the owner's current dialog and then runs a
 * callback. The constructor used sets the kind. The three-argument form gives kind 0, which
 * invokes the callback without a check. The two-argument form gives kind 1, which skips a null
 * callback.
 */
package app.callbacks;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final DialogHelper owner;
    public final kotlin.jvm.functions.Function0 callback;

    public DialogButtonListener(DialogHelper dialogHelper, kotlin.jvm.functions.Function0 function0) {
        this.kind = 1;
        this.owner = dialogHelper;
        this.callback = function0;
    }

    public DialogButtonListener(DialogHelper dialogHelper, kotlin.jvm.functions.Function0 function0, ChainedAction defaultDismissAction) {
        this.kind = 0;
        this.owner = dialogHelper;
        this.callback = function0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 has no null check, so whoever builds it must pass a non-null callback.
            case 0:
                DialogHelper dialogHelper = this.owner;
                // Dismissing before invoking matters: if the callback opens another dialog through
                // the same helper, a later dismissDialog would close that new dialog instead.
                dialogHelper.dismissDialog();
                this.callback.invoke();
                return;
            default:
                DialogHelper dialogHelper2 = this.owner;
                dialogHelper2.dismissDialog();
                kotlin.jvm.functions.Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
