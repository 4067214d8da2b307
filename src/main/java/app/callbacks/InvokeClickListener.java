/*
 * Runs its ChainedAction on every click. Both the 0 branch and the default branch call invoke, so
 * kind does not change the outcome.
 */
package app.callbacks;

import android.view.View;

public final class InvokeClickListener implements View.OnClickListener {
    public final ChainedAction action;
    public final int kind;

    public InvokeClickListener(ChainedAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
