/*
 * Applies values pushed to it onto the session controls of a RedBracketFragment's binding. The
 * constant kind picks which property each instance drives: the session spinner's adapter, its
 * selected position, its enabled flag, or the session layout's visibility. The binding is read on
 * every call, so an instance can only be invoked while the fragment's binding is non-null.
 */
package app.game.bid;

import common.Empty;
import functions.Invocable2;
import app.gameselect.SessionAdapter;

import databinding.PointsBinding;

public final class BidFragmentObserver implements Invocable2 {
    public final int kind;
    public final RedBracketFragment fragment;

    public BidFragmentObserver(RedBracketFragment redBracketFragment, int kind) {
        this.kind = kind;
        this.fragment = redBracketFragment;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        switch (kind) {
            case 0: {
                SessionAdapter adapter = (SessionAdapter) value;
                PointsBinding pointsBinding = fragment.binding;
                // Calling getClass() on the binding acts as a null check: it throws
                // NullPointerException if the fragment's binding is null, before any view is
                // touched.
                pointsBinding.getClass();
                pointsBinding.sessionSpinner.setAdapter(adapter);
                break;
            }
            case 1: {
                // The value is unboxed to an int, so a null or non-Integer value throws here
                // rather than moving the spinner.
                int position = (Integer) value;
                PointsBinding pointsBinding = fragment.binding;
                pointsBinding.getClass();
                pointsBinding.sessionSpinner.setSelection(position);
                break;
            }
            case 2: {
                boolean enabled = (Boolean) value;
                PointsBinding pointsBinding = fragment.binding;
                pointsBinding.getClass();
                pointsBinding.sessionSpinner.setEnabled(enabled);
                break;
            }
            // Any kind other than 0, 1 or 2 lands here and expects a Boolean; true maps to
            // visibility 0 (View.VISIBLE) and false to 8 (View.GONE).
            default: {
                boolean visible = (Boolean) value;
                PointsBinding pointsBinding = fragment.binding;
                pointsBinding.getClass();
                pointsBinding.sessionLayout.setVisibility(visible ? 0 : 8);
                break;
            }
        }
        return Empty.INSTANCE;
    }
}
