/*
 * Applies the session-control actions of ChoicePannaSpDpFragment through two-argument callbacks,
 * and the id chosen at construction picks which one. Id 0 sets the spinner's SessionAdapter, 1
 * selects a position, 2 enables or disables the spinner, and any other id shows or hides
 * actionGameSession. The first argument is only null-checked, and each action works on the
 * fragment's binding as it stands when the callback runs.
 */
package app.bid2;

import app.databinding.ChoicePannaSpDpBinding;
import kotlin.jvm.functions.Function2;
import app.gameselect.SessionAdapter;
import kotlin.Unit;

public final class GameFormBinder implements Function2 {
    public final int id;
    public final ChoicePannaSpDpFragment fragment;

    public GameFormBinder(ChoicePannaSpDpFragment choicePannaSpDpFragment, int i) {
        this.id = i;
        this.fragment = choicePannaSpDpFragment;
    }

    private final Object dispatch(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                ChoicePannaSpDpBinding source = (ChoicePannaSpDpBinding) obj;
                SessionAdapter sessionAdapter = (SessionAdapter) obj2;
                source.getClass();
                sessionAdapter.getClass();
                // Throws NullPointerException if the callback runs after the fragment's binding
                // has been cleared.
                ChoicePannaSpDpBinding views = this.fragment.binding;
                views.getClass();
                views.spinnerGameSession.setAdapter(sessionAdapter);
                return Unit.INSTANCE;
            case 1:
                ChoicePannaSpDpBinding source2 = (ChoicePannaSpDpBinding) obj;
                // Unboxing fails with NullPointerException if the position passed in is null.
                int position = (Integer) obj2;
                source2.getClass();
                ChoicePannaSpDpBinding views2 = this.fragment.binding;
                views2.getClass();
                views2.spinnerGameSession.setSelection(position);
                return Unit.INSTANCE;
            case 2:
                ChoicePannaSpDpBinding source3 = (ChoicePannaSpDpBinding) obj;
                boolean enabled = ((Boolean) obj2).booleanValue();
                source3.getClass();
                ChoicePannaSpDpBinding views3 = this.fragment.binding;
                views3.getClass();
                views3.spinnerGameSession.setEnabled(enabled);
                return Unit.INSTANCE;
            default:
                ChoicePannaSpDpBinding source4 = (ChoicePannaSpDpBinding) obj;
                boolean visible = ((Boolean) obj2).booleanValue();
                source4.getClass();
                ChoicePannaSpDpBinding views4 = this.fragment.binding;
                views4.getClass();
                // 0 and 8 are View.VISIBLE and View.GONE, so the hidden container takes no layout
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
