/*
 * Adapts BidFragment3's session controls to the two-argument callbacks that BidFormBinder takes:
 * kind 0 sets the spinner adapter, 1 its selection, 2 whether it is enabled, and any other kind
 * shows or hides the session row.
 */
package app.bid2;

import android.view.View;

import app.databinding.FragmentBidBinding2;
import app.gameselect.SessionAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BidViewBinder2 implements Function2 {

    public final BidFragment3 fragment;
    public final int kind;

    public BidViewBinder2(final BidFragment3 fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The casts assume the second argument matches the kind, such as an Integer for kind 1; a
        // mismatch throws ClassCastException.
        return kind == 0 ? invoke((FragmentBidBinding2) p0, (SessionAdapter) p1) : kind == 1 ? invoke((FragmentBidBinding2) p0, ((Integer) p1).intValue()) : kind == 2 ? invoke((FragmentBidBinding2) p0, ((Boolean) p1).booleanValue()) : invokeVisibility((FragmentBidBinding2) p0, ((Boolean) p1).booleanValue());
    }

    private Unit invoke(final FragmentBidBinding2 $this$bind, final SessionAdapter adapter) {
        $this$bind.getClass();
        adapter.getClass();
        // Works on the fragment's current binding rather than the receiver passed in, which is
        // only null-checked; both must be non-null.
        fragment.binding.getClass();
        fragment.binding.sessionSpinner.setAdapter(adapter);
        // Returns Unit so the result fits the Function2 contract Kotlin callers expect.
        return Unit.INSTANCE;
    }

    private Unit invoke(final FragmentBidBinding2 $this$bind, final int selection) {
        $this$bind.getClass();
        fragment.binding.getClass();
        fragment.binding.sessionSpinner.setSelection(selection);
        return Unit.INSTANCE;
    }

    private Unit invoke(final FragmentBidBinding2 $this$bind, final boolean enabled) {
        $this$bind.getClass();
        fragment.binding.getClass();
        fragment.binding.sessionSpinner.setEnabled(enabled);
        return Unit.INSTANCE;
    }

    private Unit invokeVisibility(final FragmentBidBinding2 $this$bind, final boolean active) {
        $this$bind.getClass();
        fragment.binding.getClass();
        // GONE rather than INVISIBLE, so the hidden row takes no space in the layout.
        fragment.binding.sessionLayout.setVisibility(active ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
