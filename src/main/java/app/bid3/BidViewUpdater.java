/*
 * Two-argument callbacks handed to BidFormBinder, each taking a binding and a value and updating
 * this fragment's session spinner or progress view, picked by kind: 0 sets a SessionAdapter, 1 a
 * selected position, 2 the spinner's enabled state, and any other kind the progress visibility.
 */
package app.bid3;

import app.gameselect.SessionAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import databinding.BidFragmentBinding;

public final class BidViewUpdater implements Function2 {

    public final int kind;
    public final BidFragment fragment;

    public BidViewUpdater(BidFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The binding argument is only null-checked; each branch writes through the fragment's own
        // binding field.
        BidFragmentBinding bidFragmentBinding = (BidFragmentBinding) obj;
        switch (this.kind) {
            case 0:
                bidFragmentBinding.getClass();
                SessionAdapter sessionAdapter = (SessionAdapter) obj2;
                sessionAdapter.getClass();
                BidFragment bidFragment = this.fragment;
                BidFragmentBinding bidFragmentBinding2 = bidFragment.binding;
                bidFragmentBinding2.getClass();
                bidFragmentBinding2.sessionSpinner.setAdapter(sessionAdapter);
                break;
            case 1:
                bidFragmentBinding.getClass();
                // Unboxing throws NullPointerException if the position is null.
                int intValue = (Integer) obj2;
                BidFragment bidFragment2 = this.fragment;
                BidFragmentBinding bidFragmentBinding3 = bidFragment2.binding;
                bidFragmentBinding3.getClass();
                bidFragmentBinding3.sessionSpinner.setSelection(intValue);
                break;
            case 2:
                bidFragmentBinding.getClass();
                // A null flag also throws on unboxing.
                boolean z = ((Boolean) obj2).booleanValue();
                BidFragment bidFragment3 = this.fragment;
                BidFragmentBinding bidFragmentBinding4 = bidFragment3.binding;
                bidFragmentBinding4.getClass();
                bidFragmentBinding4.sessionSpinner.setEnabled(z);
                break;
            default:
                bidFragmentBinding.getClass();
                boolean z2 = ((Boolean) obj2).booleanValue();
                BidFragment bidFragment4 = this.fragment;
                BidFragmentBinding bidFragmentBinding5 = bidFragment4.binding;
                bidFragmentBinding5.getClass();
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden progress view takes no layout
                // space.
                bidFragmentBinding5.progress.setVisibility(z2 ? 0 : 8);
                break;
        }
        // Every kind returns Unit, as Function2 needs a value.
        return Unit.INSTANCE;
    }
}
