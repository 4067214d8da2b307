/*
 * Turns each UIState into the rate list of StarlineDashboardActivity. Loading does nothing,
 * Success installs a fresh RateAdapter over the returned list, and Error shows a message dialog
 * with the error text.
 */
package app.starline;

import app.callbacks.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.game.activity.starline.StarlineDashboardActivity;

import java.util.List;

import kotlin.Unit;

import app.readonly.n_2;

import kotlin.coroutines.Continuation;

import app.flow3.e_2;

import app.gameselect.RateAdapter;

import databinding.StarlineDashboardBinding;

public final  class DashboardListCollector implements e_2 {
    public final StarlineDashboardActivity activity;

    public DashboardListCollector(StarlineDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object a(Object value, Continuation continuation) {
        UIState marketResponse = (UIState)value;
        if (!(marketResponse instanceof UIState.Loading)) {
            if (marketResponse instanceof UIState.Success) {
                List data = (List)((UIState.Success)marketResponse).getData();
                // A Success with null data falls back to n_2.l, so the adapter never receives
                // null.
                if (data == null) {
                    data = n_2.l;
                }
                // A new adapter is built and set on every Success, replacing whatever rateList
                // held before.
                RateAdapter customAdapter = new RateAdapter(data,true);
                StarlineDashboardBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.rateList.setAdapter(customAdapter);
            } else if (marketResponse instanceof UIState.Error) {
                String message = ((UIState.Error)marketResponse).getMessage();
                // The dialog uses the activity context and passes null for the other arguments.
                // Idle and any other state fall through without changing anything.
                DialogHelper.showMessageDialog(this.activity.getActivityContext(), null, message, null, 509);
            }
        }

        return Unit.INSTANCE;
    }
}
