/*
 * Applies one session-control update to a BidFragment's binding, chosen by kind: 0 installs a
 * session adapter on the spinner, 1 selects a spinner index, 2 enables or disables the spinner,
 * and any other value shows or hides the session row. Each instance handles one kind of update and
 * is called with the new value.
 */
package app.bid.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.gameselect.SessionAdapter;

import databinding.BidFormBinding;

public final class HalfSangamBindingUpdater implements Function2 {
    // Selects which of the session-spinner updates this instance performs.
    public final int kind;
    public final BidFragment fragment;

    public HalfSangamBindingUpdater(BidFragment bidFragment, int i) {
        this.kind = i;
        this.fragment = bidFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object this$bind, Object items) {
        switch (this.kind) {
            case 0:
                SessionAdapter items2 = (SessionAdapter) items;
                BidFormBinding bidFormBinding = this.fragment.binding;
                bidFormBinding.spinnerGameSession.setAdapter(items2);
                break;
            case 1:
                Integer index = (Integer) items;
                BidFormBinding bidFormBinding2 = this.fragment.binding;
                bidFormBinding2.spinnerGameSession.setSelection(index.intValue());
                break;
            case 2:
                boolean enabled = ((Boolean) items).booleanValue();
                BidFormBinding bidFormBinding3 = this.fragment.binding;
                bidFormBinding3.spinnerGameSession.setEnabled(enabled);
                break;
            default:
                boolean visible = ((Boolean) items).booleanValue();
                BidFormBinding bidFormBinding4 = this.fragment.binding;
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden row takes no layout space.
                bidFormBinding4.actionGameSession.setVisibility(visible ? 0 : 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
