/*
 * Receives UIState values for the rate list of a LanriLiaActivity. A Success installs a new
 * RateAdapter on binding.n, and an Error shows nothing. Both set ratesLoaded before
 * updateLoadingState, so the activity counts this list as finished either way. States other than
 * Success and Error never touch the activity.
 */
package app.lanrilia;

import bindings.c1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.gameselect.RateAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.game_rate.LanriLiaActivity;

import java.util.List;

import kotlin.Unit;

import app.readonly.n_2;

import kotlin.coroutines.Continuation;

import app.flow3.e_2;

/**
 * Applies rate-list states to LanriLiaActivity. Loading is ignored, and every call returns Unit.INSTANCE.
 */
public final class LanriLiaListCollector implements e_2 {

    public final LanriLiaActivity lanriLiaActivity;

    public LanriLiaListCollector(LanriLiaActivity lanriLiaActivity) {
        this.lanriLiaActivity = lanriLiaActivity;
    }

    @Override
    public final Object a(Object value, Continuation continuation) {
        UIState state = (UIState)value;
        if(!(state instanceof UIState.Loading)) {
            if(state instanceof UIState.Success) {
                List data = (List)((UIState.Success)state).getData();
                // A null payload is replaced by the list n_2.l, so the adapter never receives null
                // from this path.
                if(data == null) {
                    data = n_2.l;
                }
                RateAdapter adapter = new RateAdapter(data, false);
                c1_2 binding = this.lanriLiaActivity.binding;
                if(binding == null) {
                    // binding is filled in later in the activity's life. Reading it before then
                    // throws instead of handing null to setAdapter.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView)binding.n).setAdapter(adapter);
                this.lanriLiaActivity.ratesLoaded = true;
                LanriLiaActivity.updateLoadingState(this.lanriLiaActivity);
            }
            else if(state instanceof UIState.Error) {
                // A failure still marks the rate list as loaded, so updateLoadingState treats it
                // the same as after a success.
                this.lanriLiaActivity.ratesLoaded = true;
                LanriLiaActivity.updateLoadingState(this.lanriLiaActivity);
            }
        }
        return Unit.INSTANCE;
    }
}
