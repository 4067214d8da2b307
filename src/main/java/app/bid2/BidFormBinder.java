/*
 * Connects the bid form's session controls to two-argument callbacks, and the id chosen at
 * construction picks the action. Id 0 installs a SessionAdapter on spinnerGameSession, 1 selects a
 * position, 2 enables or disables the spinner, and any other id shows or hides the
 * actionGameSession container. Each action null-checks the binding it receives but then acts on
 * the fragment's current binding. BidFragment.onViewCreated builds ids 0 to 3 and passes them
 * together to a setUp call, which decides when each one runs.
 */
package app.bid2;

import app.databinding.FragmentSpDpTpBinding;
import kotlin.jvm.functions.Function2;
import app.gameselect.SessionAdapter;
import kotlin.Unit;

public final class BidFormBinder implements Function2 {
    public final int id;
    /**
     * Read on every call rather than captured, so an action always targets the fragment's current
     * binding.
     */
    public final BidFragment fragment;

    public BidFormBinder(BidFragment bidFragment, int i) {
        this.id = i;
        this.fragment = bidFragment;
    }

    private final Object dispatch(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                FragmentSpDpTpBinding source = (FragmentSpDpTpBinding) obj;
                SessionAdapter sessionAdapter = (SessionAdapter) obj2;
                source.getClass();
                sessionAdapter.getClass();
                // The binding is null after onDestroyView, so getClass here throws
                // NullPointerException if a callback fires once the view is gone.
                FragmentSpDpTpBinding views = this.fragment.binding;
                views.getClass();
                views.spinnerGameSession.setAdapter(sessionAdapter);
                return Unit.INSTANCE;
            case 1:
                FragmentSpDpTpBinding source2 = (FragmentSpDpTpBinding) obj;
                // Unboxing throws NullPointerException if the caller passes a null position.
                int position = (Integer) obj2;
                source2.getClass();
                FragmentSpDpTpBinding views2 = this.fragment.binding;
                views2.getClass();
                views2.spinnerGameSession.setSelection(position);
                return Unit.INSTANCE;
            case 2:
                FragmentSpDpTpBinding source3 = (FragmentSpDpTpBinding) obj;
                boolean enabled = ((Boolean) obj2).booleanValue();
                source3.getClass();
                FragmentSpDpTpBinding views3 = this.fragment.binding;
                views3.getClass();
                views3.spinnerGameSession.setEnabled(enabled);
                return Unit.INSTANCE;
            default:
                FragmentSpDpTpBinding source4 = (FragmentSpDpTpBinding) obj;
                boolean visible = ((Boolean) obj2).booleanValue();
                source4.getClass();
                FragmentSpDpTpBinding views4 = this.fragment.binding;
                views4.getClass();
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden container takes no layout
                // space.
                views4.actionGameSession.setVisibility(visible ? 0 : 8);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return dispatch(obj, obj2);
            case 1:
                return dispatch(obj, obj2);
            case 2:
                return dispatch(obj, obj2);
            default:
                return dispatch(obj, obj2);
        }
    }
}
