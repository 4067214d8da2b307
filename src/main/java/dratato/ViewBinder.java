/*
 * Lets BidFormBinder drive BidFragment's session picker through one two-argument callback type.
 * The first argument is ignored and the second carries the value.
 */
package dratato;

import android.view.View;

import kotlin.jvm.functions.Function2;
import app.gameselect.SessionAdapter;
import kotlin.Unit;

public final class ViewBinder implements Function2 {
    public final int id;
    public final BidFragment this$0;

    public ViewBinder(BidFragment bidFragment, int id) {
        this.id = id;
        this.this$0 = bidFragment;
    }

    // Each id updates one part of the session picker on the fragment's binding.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 expects a SessionAdapter, 1 an Integer position, 2 a Boolean for the enabled state,
        // and any other id a Boolean for visibility, where false hides the group with GONE. A null
        // Integer or Boolean throws NullPointerException on unboxing.
        switch (id) {
            case 0:
                this.this$0.binding.sessionSpinner.setAdapter((SessionAdapter) obj2);
                break;
            case 1:
                this.this$0.binding.sessionSpinner.setSelection((Integer) obj2);
                break;
            case 2:
                this.this$0.binding.sessionSpinner.setEnabled((Boolean) obj2);
                break;
            default:
                this.this$0.binding.sessionGroup.setVisibility((Boolean) obj2 ? View.VISIBLE : View.GONE);
                break;
        }
        return Unit.INSTANCE;
    }
}
