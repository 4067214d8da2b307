/*
 * Drives the market list area of the home fragment from each emitted UIState: loading shows the
 * animation, success fills the RecyclerView with a new MarketListAdapter, and an error hides the
 * animation and opens an error dialog.
 */
package app.home;

import android.view.View;

import app.callbacks.DialogHelper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.jackpot.MarketListAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.home_screen.HomeScreenFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shows the market list state in the home screen's RecyclerView.
 */
public final class HomeUiStateCollector implements FlowCollector {
    public final HomeScreenFragment this$0;

    public HomeUiStateCollector(HomeScreenFragment homeScreenFragment) {
        this.this$0 = homeScreenFragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Every emission, whatever its type, stops the swipe-refresh indicator before the state is
        // checked.
        UIState state = (UIState) obj;

        ((SwipeRefreshLayout) this.this$0.binding.swipeRefresh).setRefreshing(false);

        // Loading shows the animation but leaves the list as it was; states other than these three
        // only stop the refresh indicator.
        if (state instanceof UIState.Loading) {
            ((LottieAnimationView) this.this$0.binding.loadingView).setVisibility(View.VISIBLE);
        } else if (state instanceof UIState.Success) {
            ((LottieAnimationView) this.this$0.binding.loadingView).setVisibility(View.GONE);
            ((RecyclerView) this.this$0.binding.marketList).setVisibility(View.VISIBLE);

            // A missing list is shown as an empty one
            List data = (List) ((UIState.Success) state).getData();
            // A fresh adapter is built and set on each Success, replacing the previous one instead
            // of updating it.
            MarketListAdapter adapterr = new MarketListAdapter(data == null ? EmptyList.INSTANCE : data, this.this$0.getHostContext(), 2);
            ((RecyclerView) this.this$0.binding.marketList).setAdapter(adapterr);

        } else if (state instanceof UIState.Error) {
            ((LottieAnimationView) this.this$0.binding.loadingView).setVisibility(View.GONE);
            // The list's visibility is not changed on error, so rows from an earlier success stay
            // visible while the dialog is shown.
            DialogHelper.showErrorDialog(this.this$0.getHostContext(), ((UIState.Error) state).getMessage(), null, null, 509);
        }
        return Unit.INSTANCE;
    }
}
