/*
 * Applies session-spinner state from a two-argument callback to BidFragment2's view. Case 0 sets
 * the spinner adapter, 1 its selection and 2 whether it is enabled; any other case shows or hides
 * the container. Only the second argument is read.
 */
package app.bid2;

import app.gameselect.SessionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BidViewBinder implements Function2 {
    public final int caseId;
    public final BidFragment2 fragment;

    public BidViewBinder(BidFragment2 bidFragment2, int i) {
        this.caseId = i;
        this.fragment = bidFragment2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                SessionAdapter sessionAdapter = (SessionAdapter) obj2;
                this.fragment.binding.sessionSpinner.setAdapter(sessionAdapter);
                break;
            case 1:
                int intValue = ((Integer) obj2).intValue();
                this.fragment.binding.sessionSpinner.setSelection(intValue);
                break;
            case 2:
                boolean enabled = ((Boolean) obj2).booleanValue();
                this.fragment.binding.sessionSpinner.setEnabled(enabled);
                break;
            default:
                boolean visible = ((Boolean) obj2).booleanValue();
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden container takes no layout
                // space.
                this.fragment.binding.container.setVisibility(visible ? 0 : 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
