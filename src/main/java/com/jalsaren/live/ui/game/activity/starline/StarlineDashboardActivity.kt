/*
 * Hosts the Starline dashboard, with two vertical lists for slots and rates and a wallet header.
 * onCreate starts three StarlineDashboardSuspend coroutines, variants 0 to 2, each restarted
 * whenever the activity reaches STARTED. It then calls loadData, which launches the slot fetch and
 * the rate fetch in the AuthTokenViewModel's scope. Pull-to-refresh calls loadData again, and each
 * resume refreshes the PaymentViewModel's balance.
 */
package com.jalsaren.live.ui.game.activity.starline

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.DialogHelper
import app.payment.PaymentViewModel
import app.starline.AuthTokenViewModel
import app.starline.DashboardViewModelSupplier
import app.starline.StarlineDashboardSuspend
import app.starline.StarlineGameRateFetch
import app.starline.StarlineHomeDataFetch
import com.cworld.live.R
import com.jalsaren.live.ui.components.BaseActivity
import databinding.StarlineDashboardBinding
import kotlinx.coroutines.launch

/**
 * Starline dashboard: the Starline slots (a running slot opens GameListFromStarlineActivity) and
 * the Starline rates, with the wallet balance in the app bar. Pull to refresh reloads both lists.
 */
class StarlineDashboardActivity : BaseActivity() {

    lateinit var binding: StarlineDashboardBinding

    /**
     * Resolved on first read from DashboardViewModelSupplier: variant 1 gives the store, 0 the
     * factory and 2 the creation extras.
     */
    private val viewModelLazy = ViewModelLazy(
        AuthTokenViewModel::class,
        { DashboardViewModelSupplier(this, 1).invoke() as ViewModelStore },
        { DashboardViewModelSupplier(this, 0).invoke() as ViewModelProvider.Factory },
        { DashboardViewModelSupplier(this, 2).invoke() as CreationExtras }
    )

    /**
     * Uses the same supplier with variants 4, 3 and 5 for store, factory and extras, so both view
     * models come from one supplier type.
     */
    private val paymentViewModelLazy = ViewModelLazy(
        PaymentViewModel::class,
        { DashboardViewModelSupplier(this, 4).invoke() as ViewModelStore },
        { DashboardViewModelSupplier(this, 3).invoke() as ViewModelProvider.Factory },
        { DashboardViewModelSupplier(this, 5).invoke() as CreationExtras }
    )

    /**
     * Each read goes through the lazy, so every read after the first returns the same instance.
     */
    val viewModel: AuthTokenViewModel
        get() = viewModelLazy.value

    val paymentViewModel: PaymentViewModel
        get() = paymentViewModelLazy.value

    /** The dialog helper the slot list and the error dialogs use. */
    fun getActivityContext(): DialogHelper = dialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StarlineDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.walletHeader.setTitle(getString(R.string.starline))
        binding.marketList.layoutManager = LinearLayoutManager(this)
        binding.rateList.layoutManager = LinearLayoutManager(this)
        binding.swipeRefresh.setOnRefreshListener { loadData() }
        // Each variant gets its own coroutine, because the block passed to repeatOnLifecycle
        // suspends. Run in one coroutine, a collector that never returns would keep the next one
        // from starting.
        for (variant in 0..2) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    StarlineDashboardSuspend(variant, this@StarlineDashboardActivity).execute()
                }
            }
        }
        // Runs once per creation; later reloads come only from pull-to-refresh.
        loadData()
    }

    override fun onResume() {
        super.onResume()
        paymentViewModel.refresh()
    }

    /** Loads the Starline slots and the Starline rates again. */
    fun loadData() {
        val viewModel = viewModel
        // Both fetches run in the view model's scope, so they continue across a configuration
        // change and end when the view model is cleared. They are launched separately, so neither
        // waits for the other.
        viewModel.viewModelScope.launch { StarlineHomeDataFetch(viewModel).fetch() }
        viewModel.viewModelScope.launch { StarlineGameRateFetch(viewModel).fetch() }
    }
}
