/*
 * Receives UIState values from one of the three chart streams and draws them into the matching
 * section of ChartsGameActivity. The kind value picks the section: 0 is game, 1 is starline, and
 * any other value is jackpot. For each emission it takes that section's loader animation, list and
 * status view from the activity's binding and hands them, with the state and a section key, to
 * ChartsGameActivity.renderState. The activity's binding must be set before the first emission
 * arrives, otherwise every branch throws UninitializedPropertyAccessException naming "binding".
 */
package app.charts;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.charts.ChartsGameActivity;

import databinding.ActivityChartsGameBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class MarketStateCollector implements FlowCollector {
    public final int kind;
    public final ChartsGameActivity activity;

    public MarketStateCollector(ChartsGameActivity chartsGameActivity, int i) {
        this.kind = i;
        this.activity = chartsGameActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        ChartsGameActivity chartsGameActivity = this.activity;
        switch (kind) {
            case 0:
                // The emitted object is cast to UIState, so any other type throws
                // ClassCastException.
                UIState uIState = (UIState) obj;
                ActivityChartsGameBinding binding = chartsGameActivity.binding;
                // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw
                // null after it is never reached and only ends the branch for the compiler.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView = binding.gameLoader;
                ActivityChartsGameBinding binding2 = chartsGameActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = binding2.gameList;
                ActivityChartsGameBinding binding3 = chartsGameActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The key and all three views must come from the same section: passing
                // starlineList here, for example, would put game data into the starline list.
                ChartsGameActivity.renderState(chartsGameActivity, uIState, "game", lottieAnimationView, recyclerView, binding3.gameStatus);
                // Returning Unit.INSTANCE rather than a suspension marker means each emission is
                // handled in full before the flow sends the next one.
                return Unit.INSTANCE;
            case 1:
                UIState uIState2 = (UIState) obj;
                ActivityChartsGameBinding binding4 = chartsGameActivity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView2 = binding4.starlineLoader;
                ActivityChartsGameBinding binding5 = chartsGameActivity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = binding5.starlineList;
                ActivityChartsGameBinding binding6 = chartsGameActivity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same steps as the game branch, but taking the views whose names start with
                // starline and the "starline" key.
                ChartsGameActivity.renderState(chartsGameActivity, uIState2, "starline", lottieAnimationView2, recyclerView2, binding6.starlineStatus);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 reaches this jackpot branch.
            default:
                UIState uIState3 = (UIState) obj;
                ActivityChartsGameBinding binding7 = chartsGameActivity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView3 = binding7.jackpotLoader;
                ActivityChartsGameBinding binding8 = chartsGameActivity.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView3 = binding8.jackpotList;
                ActivityChartsGameBinding binding9 = chartsGameActivity.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ChartsGameActivity.renderState(chartsGameActivity, uIState3, "jackpot", lottieAnimationView3, recyclerView3, binding9.jackpotStatus);
                return Unit.INSTANCE;
        }
    }
}
