/*
 * Drives the market list area of StarlineDashboardActivity from each UIState. It always stops the
 * swipe-refresh spinner, then toggles progressBar and contentView, and on Success sets a
 * MarketListAdapter on marketList. Error hides both views and shows a message dialog. States other
 * than Loading, Success and Error change only the spinner.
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

import app.jackpot.MarketListAdapter;

import databinding.StarlineDashboardBinding;

public final  class DashboardStateCollector implements e_2 {
    public final StarlineDashboardActivity activity;

    public DashboardStateCollector(StarlineDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object a(Object value, Continuation continuation) {
        UIState marketResponse = (UIState)value;
        // The binding must be assigned before the first state arrives. If it is not,
        // UninitializedPropertyAccessException is thrown before any view changes.
        StarlineDashboardBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Refreshing is cleared for every state, Loading included, so during a load only
            // progressBar signals progress.
            binding.swipeRefresh.setRefreshing(false);
            if (marketResponse instanceof UIState.Loading) {
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so Loading shows the progress bar and
                // takes the content out of layout.
                binding.progressBar.setVisibility(0);
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.contentView.setVisibility(8);
            }  else if (marketResponse instanceof UIState.Success) {
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Success reverses the Loading visibility: the progress bar is gone and the
                // content is shown.
                binding.progressBar.setVisibility(8);
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.contentView.setVisibility(0);
                List data = (List)((UIState.Success)marketResponse).getData();
                // Null data becomes n_2.l, so MarketListAdapter always gets a list.
                if (data == null) {
                    data = n_2.l;
                }

                MarketListAdapter customAdapter = new MarketListAdapter(data, this.activity.getActivityContext(),1);
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.marketList.setAdapter(customAdapter);

            } else if (marketResponse instanceof UIState.Error) {
                // On Error both views are gone, so nothing but the dialog is shown until another
                // state arrives.
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progressBar.setVisibility(8);
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.contentView.setVisibility(8);
                String message = ((UIState.Error)marketResponse).getMessage();
                DialogHelper.showMessageDialog(this.activity.getActivityContext(), null, message, null, 509);
            }

            return Unit.INSTANCE;
        }
    }
}
