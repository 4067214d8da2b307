package app.renvaza

import app.nav.AuthViewModel
import com.jalsaren.live.ui.landing_screen.side_menu_screens.change_mpin.RenvaZaActivity

class RenvaZaStateCollector(private val mode: Int, private val activity: RenvaZaActivity) {
    // Mode 0 observes the auth view model, any other mode observes the change-MPIN view model.
    public suspend fun collectState() {
        if (mode == 0) {
            // Reading the lazy value here creates the view model on the first collection, not when
            // the collector is constructed.
            val authViewModel: AuthViewModel = activity.authViewModelLazy.value
            authViewModel.uiState.collect(RenvaZaStateObserver(activity))
        } else {
            val renvaZaViewModel: RenvaZaViewModel = activity.renvaZaViewModelLazy.value
            renvaZaViewModel.state.collect(RenvaZaStateHandler(activity))
        }
    }
}
