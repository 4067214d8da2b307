/*
 * Two-argument callbacks through which the shared form binder updates DoublePanaBidFragment's
 * session spinner and progress view; only the second argument is read, and its expected type
 * depends on kind.
 */
package app.bid3;

import app.gameselect.SessionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoublePanaViewUpdater implements Function2 {
    public final int kind;
    public final DoublePanaBidFragment fragment;

    public DoublePanaViewUpdater(DoublePanaBidFragment doublePanaBidFragment, int i) {
        this.kind = i;
        this.fragment = doublePanaBidFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = 8;
        DoublePanaBidFragment fragment = this.fragment;
        switch (i) {
            // Kind 0 installs a SessionAdapter, 1 selects an Integer position, 2 enables or
            // disables the spinner from a Boolean.
            case 0:
                SessionAdapter adapter = (SessionAdapter) obj2;
                fragment.binding.spinner.setAdapter(adapter);
                return Unit.INSTANCE;
            case 1:
                int intValue = (Integer) obj2;
                fragment.binding.spinner.setSelection(intValue);
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue = (Boolean) obj2;
                fragment.binding.spinner.setEnabled(booleanValue);
                return Unit.INSTANCE;
            default:
                boolean booleanValue2 = (Boolean) obj2;
                // Any other kind maps true to View.VISIBLE (0) and false to View.GONE (8) on the
                // progress view.
                if (booleanValue2) {
                    i2 = 0;
                }
                fragment.binding.progress.setVisibility(i2);
                return Unit.INSTANCE;
        }
    }
}
