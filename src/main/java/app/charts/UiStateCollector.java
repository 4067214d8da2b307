/*
 * Reacts to each chart UI state by updating the activity. Loading shows the loader. Success hides
 * it, launches ChartSuccessCoroutine and, in the week layout, builds the weekday header once.
 * Error hides the loader and shows a dialog with the state's message, and any other state, such as
 * Idle, changes nothing.
 */
package app.charts;

import app.callbacks.DialogHelper;

import android.widget.TableLayout;

import androidx.lifecycle.v0_2;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.charts.ChartScreenActivity;

import kotlin.Unit;

import ob.AddFundBinding;

import kotlin.coroutines.Continuation;

import app.flow3.e_2;

/**
 * Applies each UIState to the activity's loader, header table and error dialog. Every path that
 * finds binding unset ends in Intrinsics.throwUninitializedPropertyAccessException and a throw.
 */
public final class UiStateCollector implements e_2 {
    public final ChartScreenActivity activity;

    public UiStateCollector(ChartScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object a(Object obj, Continuation continuation) {
        UIState state = (UIState) obj;
        // Visibility 0 is View.VISIBLE, and the 8 used in the later branches is View.GONE.
        if (state instanceof UIState.Loading) {
            AddFundBinding binding = this.activity.binding;
            if (binding != null) {
                ((LottieAnimationView) binding.loader).setVisibility(0);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (state instanceof UIState.Success) {
            AddFundBinding binding2 = this.activity.binding;
            if (binding2 != null) {
                ((LottieAnimationView) binding2.loader).setVisibility(8);
                mh.b0_2.n(v0_2.e(this.activity), null, null, new ChartSuccessCoroutine(this.activity, null, 0), 3);
                AddFundBinding binding3 = this.activity.binding;
                if (binding3 != null) {
                    // The header is built only when the table has no children, which keeps
                    // repeated Success states from adding duplicate header rows; in the grid
                    // layout no header is built here.
                    int childCount = ((TableLayout) binding3.headerTable).getChildCount();
                    ChartScreenActivity chartActivity = this.activity;
                    if (childCount == 0 && !chartActivity.isGrid) {
                        chartActivity.buildHeader(mg.h.a0(new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"}));
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (state instanceof UIState.Error) {
            UIState.Error error = (UIState.Error) state;
            AddFundBinding binding4 = this.activity.binding;
            if (binding4 != null) {
                ((LottieAnimationView) binding4.loader).setVisibility(8);
                // The error's message object is turned into text with toString before it is shown.
                DialogHelper.showErrorDialog(this.activity.k(), error.getMessage().toString(), null, null, 509);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return Unit.INSTANCE;
        }
    }
}
