package app.mpin.flow;

import app.gameselect.SessionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 for OddEvenBidFragment's session controls, picked by kind. 0 sets the spinner
 * adapter, 1 the selected index, 2 the enabled state, and others the session row's visibility.
 * The first argument is ignored.
 */
public final class ChatFragmentClickListener implements Function2 {
    public final int kind;
    public final OddEvenBidFragment fragment;

    public ChatFragmentClickListener(OddEvenBidFragment oddEvenBidFragment, int i) {
        this.kind = i;
        this.fragment = oddEvenBidFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                this.fragment.binding.spinnerGameSession.setAdapter((SessionAdapter) obj2);
                break;
            case 1:
                this.fragment.binding.spinnerGameSession.setSelection(((Integer) obj2).intValue());
                break;
            case 2:
                this.fragment.binding.spinnerGameSession.setEnabled(((Boolean) obj2).booleanValue());
                break;
            default:
                // 0 and 8 are View.VISIBLE and View.GONE.
                this.fragment.binding.actionGameSession.setVisibility(((Boolean) obj2).booleanValue() ? 0 : 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
