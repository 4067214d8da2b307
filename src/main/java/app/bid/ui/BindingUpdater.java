/*
 * Applies one session-control update to a FullSangamFragment's binding, chosen by kind: 0 installs
 * a session adapter on the spinner, 1 selects a spinner index, 2 enables or disables the spinner,
 * and any other value shows or hides the session row. FullSangamFragment hands one instance of
 * each kind to BidFormBinder.bind, which calls them with the new value.
 */
package app.bid.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.gameselect.SessionAdapter;

import app.databinding.FullSangamBinding;

public final class BindingUpdater implements Function2 {
    // Selects which of the session-spinner updates this instance performs.
    public final int kind;
    public final FullSangamFragment fragment;

    public BindingUpdater(FullSangamFragment fullSangamFragment, int i) {
        this.kind = i;
        this.fragment = fullSangamFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SessionAdapter items = (SessionAdapter) obj2;
                FullSangamBinding fullSangamBinding = this.fragment.binding;
                fullSangamBinding.spinnerGameSession.setAdapter(items);
                break;
            case 1:
                Integer index = (Integer) obj2;
                FullSangamBinding fullSangamBinding2 = this.fragment.binding;
                fullSangamBinding2.spinnerGameSession.setSelection(index.intValue());
                break;
            case 2:
                boolean enabled = ((Boolean) obj2).booleanValue();
                FullSangamBinding fullSangamBinding3 = this.fragment.binding;
                fullSangamBinding3.spinnerGameSession.setEnabled(enabled);
                break;
            default:
                boolean visible = ((Boolean) obj2).booleanValue();
                FullSangamBinding fullSangamBinding4 = this.fragment.binding;
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden row takes no layout space.
                fullSangamBinding4.actionGameSession.setVisibility(visible ? 0 : 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
