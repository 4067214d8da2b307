/*
 * Applies values pushed by the form setup to PanaBidFragment's session spinner and progress bar,
 * with index choosing the target: 0 sets the adapter, 1 the selection, 2 the enabled state, and
 * other values the progress bar's visibility. Only the second argument is read, and its type must
 * match the index.
 */
package app.bid2;

import kotlin.jvm.functions.Function2;
import app.gameselect.SessionAdapter;
import kotlin.Unit;

public final class PanaFormBinder implements Function2 {
    public final int index;
    public final PanaBidFragment fragment;

    public PanaFormBinder(PanaBidFragment panaBidFragment, int n) {
        this.index = n;
        this.fragment = panaBidFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.index) {
            case 0: {
                SessionAdapter sessionAdapter = (SessionAdapter)object2;
                this.fragment.binding.sessionSpinner.setAdapter(sessionAdapter);
                return Unit.INSTANCE;
            }
            case 1: {
                int n = (Integer)object2;
                this.fragment.binding.sessionSpinner.setSelection(n);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean bl = (Boolean)object2;
                this.fragment.binding.sessionSpinner.setEnabled(bl);
                return Unit.INSTANCE;
            }
            default: {
                boolean bl = (Boolean)object2;
                // true maps to View.VISIBLE (0) and false to View.GONE (8).
                int n = bl ? 0 : 8;
                this.fragment.binding.progressBar.setVisibility(n);
                return Unit.INSTANCE;
            }
        }
    }
}
