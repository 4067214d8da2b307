/*
 * Shows three game-rate lists on one screen. onCreate gives each list a vertical layout, opens the
 * progress dialog, and starts three collectors that repeat while the activity is started. It then
 * fires the three loaders in the view model's scope. The three flags record which lists are done,
 * and updateLoadingState closes the shared dialog, which ProgressDialogHelper holds, only once all
 * three are true.
 */
package com.jalsaren.live.ui.landing_screen.side_menu_screens.game_rate

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ProgressDialogHelper
import app.lanrilia.ActivityViewModelAccessor
import app.lanrilia.AuthTokenViewModel
import app.lanrilia.LanriLiaCollector
import app.lanrilia.loadJackpotRates
import app.lanrilia.loadLanriLia
import app.lanrilia.loadStarlineRates
import bindings.c1_2
import com.cworld.live.R
import com.jalsaren.live.ui.components.BaseActivity
import com.jalsaren.live.ui.components.CustomAppBar
import kotlinx.coroutines.launch
import r2.ViewFinder

/**
 * Game rates screen: the main-market, Starline and Jackpot rate lists, each loaded by its own
 * loader of the view model and shown by its own collector. The progress dialog stays up until all
 * three lists have finished, with success or error.
 */
class LanriLiaActivity : BaseActivity() {

    /** Root, app bar, then the main-market (n), Starline (o) and Jackpot (p) rate lists. */
    lateinit var binding: c1_2

    /**
     * One of three completion flags. updateLoadingState does nothing until this flag and the other
     * two are all true.
     */
    @JvmField
    var ratesLoaded = false

    @JvmField
    var errorsLoaded = false

    @JvmField
    var retryLoaded = false

    private val viewModelLazy = ViewModelLazy(
        AuthTokenViewModel::class,
        { ActivityViewModelAccessor(this, 1).invoke() as androidx.lifecycle.ViewModelStore },
        { ActivityViewModelAccessor(this, 0).invoke() as androidx.lifecycle.ViewModelProvider.Factory },
        { ActivityViewModelAccessor(this, 2).invoke() as androidx.lifecycle.viewmodel.CreationExtras }
    )

    fun getViewModel(): AuthTokenViewModel = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.l)
        (binding.m as CustomAppBar).setTitle(getString(R.string.game_rates))
        // Each list gets its own LinearLayoutManager because a layout manager can be attached to
        // only one RecyclerView at a time.
        for (list in listOf(binding.n, binding.o, binding.p)) {
            (list as RecyclerView).layoutManager = LinearLayoutManager(this)
        }
        ProgressDialogHelper.show(this, false, null)
        for (caseIndex in 0..2) {
            lifecycleScope.launch {
                // repeatOnLifecycle cancels the collector when the activity stops and restarts it
                // on the next start, so no view is touched while the screen is hidden.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    LanriLiaCollector(caseIndex, this@LanriLiaActivity).run()
                }
            }
        }
        val viewModel = getViewModel()
        // The loaders run in viewModelScope, separately from the collectors, so a load in flight
        // is not cancelled when the activity stops. The results reach the screen through the
        // collectors.
        viewModel.viewModelScope.launch { loadLanriLia(viewModel) }
        viewModel.viewModelScope.launch { loadStarlineRates(viewModel) }
        viewModel.viewModelScope.launch { loadJackpotRates(viewModel) }
    }

    companion object {
        /** Closes the progress dialog once the three rate lists have all finished loading. */
        @JvmStatic
        fun updateLoadingState(activity: LanriLiaActivity) {
            if (activity.ratesLoaded && activity.errorsLoaded && activity.retryLoaded) {
                try {
                    // dismiss is called only on a dialog that is still showing. The finally block
                    // clears the reference even if dismiss throws, so a later call never reaches
                    // the old dialog.
                    ProgressDialogHelper.progressDialog?.takeIf { it.isShowing }?.dismiss()
                } finally {
                    ProgressDialogHelper.progressDialog = null
                }
            }
        }

        private fun inflateBinding(inflater: LayoutInflater): c1_2 {
            val root = inflater.inflate(R.layout.activity_game_rate, null, false)
            val appBar = ViewFinder.findChildViewById<CustomAppBar>(root, R.id.appBar)
            val gameRates = ViewFinder.findChildViewById<RecyclerView>(root, R.id.rvGameRates)
            val starlineRates = ViewFinder.findChildViewById<RecyclerView>(root, R.id.rvStarlineRates)
            val jackpotRates = ViewFinder.findChildViewById<RecyclerView>(root, R.id.rvJackpotRates)
            // If any of the four views is absent from activity_game_rate, inflation stops with a
            // NullPointerException. The root must also be a LinearLayout, or the cast below fails.
            if (appBar == null || gameRates == null || starlineRates == null || jackpotRates == null) {
                throw NullPointerException("Missing required view in activity_game_rate")
            }
            return c1_2(root as LinearLayout, appBar, gameRates, starlineRates, jackpotRates)
        }
    }
}
