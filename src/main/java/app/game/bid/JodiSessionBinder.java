/*
 * Applies session state, handed over through a two-argument callback, to the session controls of a
 * JodiBidFragment, choosing the action by variant. The first argument must be a non-null
 * JodiBidBinding, yet it is only null-checked: every change goes to the owner's own binding. Each
 * call returns Unit.
 */
package app.game.bid;

import app.gameselect.SessionAdapter;
import com.cworld.live.databinding.JodiBidBinding;

public final class JodiSessionBinder implements kotlin.jvm.functions.Function2 {
    // 0: session adapter, 1: selected session, 2: spinner enabled, otherwise: session row visibility
    public final int variant;
    public final JodiBidFragment owner;

    public JodiSessionBinder(JodiBidFragment jodiBidFragment, int i) {
        this.variant = i;
        this.owner = jodiBidFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                JodiBidBinding bidBinding = (JodiBidBinding) obj;
                SessionAdapter sessionAdapter = (SessionAdapter) obj2;
                bidBinding.getClass();
                sessionAdapter.getClass();
                this.owner.binding.spinnerGameSession.setAdapter(sessionAdapter);
                return kotlin.Unit.INSTANCE;
            case 1:
                bidBinding = (JodiBidBinding) obj;
                // Unboxing means a null position throws; the value is passed to setSelection
                // unchanged.
                int intValue = (Integer) obj2;
                bidBinding.getClass();
                this.owner.binding.spinnerGameSession.setSelection(intValue);
                return kotlin.Unit.INSTANCE;
            case 2:
                bidBinding = (JodiBidBinding) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                bidBinding.getClass();
                this.owner.binding.spinnerGameSession.setEnabled(booleanValue);
                return kotlin.Unit.INSTANCE;
            default:
                bidBinding = (JodiBidBinding) obj;
                booleanValue = ((Boolean) obj2).booleanValue();
                bidBinding.getClass();
                // true maps to 0 (View.VISIBLE) and false to 8 (View.GONE), so a hidden row takes
                // no layout space.
                this.owner.binding.actionGameSession.setVisibility(booleanValue ? 0 : 8);
                return kotlin.Unit.INSTANCE;
        }
    }
}
