/*
 * Every branch of the selector switch calls dismissDialog on the DialogHelper, including values
 * with no case of their own, so the selector never changes the outcome and the clicked view is
 * ignored.
 */
package app.callbacks;

import android.view.View;

/**
 * Dismisses the owning dialog when clicked.
 */
public final class DelegatingClickListener implements View.OnClickListener {
    public final DialogHelper owner;
    public final int selector;

    public DelegatingClickListener(DialogHelper owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 1:
            case 3:
            case 4:
                owner.dismissDialog();
                break;
            case 5:
                owner.dismissDialog();
                break;
            default:
                owner.dismissDialog();
                break;
        }
    }
}
