/*
 * Receives UIState values for the retry list of a LanriLiaActivity. A Success installs a new
 * RateAdapter on binding.p. An Error shows a warning dialog with the error's message. Both set
 * retryLoaded before calling updateLoadingState, so that call sees the flag. Loading and any other
 * state leave the activity untouched.
 */
package app.lanrilia;

import bindings.c1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DialogHelper;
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
 * Same flow as LanriLiaListCollector, but it fills binding.p and sets retryLoaded.
 */
public final class LanriLiaRetryCollector implements e_2 {

    public final LanriLiaActivity lanriLiaActivity;

    public LanriLiaRetryCollector(LanriLiaActivity lanriLiaActivity) {
        this.lanriLiaActivity = lanriLiaActivity;
    }

    @Override
    public final Object a(Object value, Continuation continuation) {
        UIState state = (UIState)value;
        if(!(state instanceof UIState.Loading)) {
            if(state instanceof UIState.Success) {
                List data = (List)((UIState.Success)state).getData();
                // A null payload is replaced by the list n_2.l, so an empty-handed success still
                // installs an adapter.
                if(data == null) {
                    data = n_2.l;
                }
                RateAdapter adapter = new RateAdapter(data, false);
                c1_2 binding = this.lanriLiaActivity.binding;
                if(binding == null) {
                    // binding is filled in later in the activity's life. Reading it before then
                    // throws instead of returning null, and the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView)binding.p).setAdapter(adapter);
                this.lanriLiaActivity.retryLoaded = true;
                LanriLiaActivity.updateLoadingState(this.lanriLiaActivity);
            }
            else if(state instanceof UIState.Error) {
                DialogHelper dialogHelper = this.lanriLiaActivity.getLoadingHelper();
                // The dialog goes through the activity's loading helper with the error's message
                // and the other arguments as given. retryLoaded is then set so the failed list no
                // longer counts as pending.
                DialogHelper.showWarningDialog$default(dialogHelper, null, ((UIState.Error)state).getMessage(), null, 509);
                this.lanriLiaActivity.retryLoaded = true;
                LanriLiaActivity.updateLoadingState(this.lanriLiaActivity);
            }
        }
        return Unit.INSTANCE;
    }
}
