/*
 * Drives the Jackpot dashboard from two view models: loadData starts the slot and rate loads on
 * AuthViewModel, and the balance in PaymentViewModel is refreshed on every resume. onCreate sets
 * up the two lists, wires pull-to-refresh to loadData, starts three JackpotDashBoardLoader
 * variants tied to the started state and runs the first load.
 */
package com.jalsaren.live.ui.game.activity.jackpot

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
import app.jackpot.AuthViewModel
import app.jackpot.GameRateRetryJob
import app.jackpot.HomeDataRetryJob
import app.jackpot.JackpotDashBoardLoader
import app.jackpot.JackpotDashboardViewModelProvider
import app.payment.PaymentViewModel
import com.cworld.live.R
import com.jalsaren.live.ui.components.BaseActivity
import kotlinx.coroutines.launch
import rd.JackpotDashboardBinding

/**
 * Jackpot dashboard: the Jackpot slots (a running slot opens GameListFromJackpotActivity) and the
 * Jackpot rates, with the wallet balance in the app bar. Pull to refresh reloads both lists.
 */
class JackpotDashBoardActivity : BaseActivity() {

    lateinit var binding: JackpotDashboardBinding

    val viewModelLazy = ViewModelLazy(
        AuthViewModel::class,
        { JackpotDashboardViewModelProvider(this, 1).invoke() as ViewModelStore },
        { JackpotDashboardViewModelProvider(this, 0).invoke() as ViewModelProvider.Factory },
        { JackpotDashboardViewModelProvider(this, 2).invoke() as CreationExtras }
    )

    val paymentViewModelLazy = ViewModelLazy(
        PaymentViewModel::class,
        { JackpotDashboardViewModelProvider(this, 4).invoke() as ViewModelStore },
        { JackpotDashboardViewModelProvider(this, 3).invoke() as ViewModelProvider.Factory },
        { JackpotDashboardViewModelProvider(this, 5).invoke() as CreationExtras }
    )

    fun viewModel(): AuthViewModel = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JackpotDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(getString(R.string.jackpot))
        binding.marketRecycler.layoutManager = LinearLayoutManager(this)
        binding.rateRecycler.layoutManager = LinearLayoutManager(this)
        binding.swipeRefresh.setOnRefreshListener { loadData() }
        // Each variant 0, 1 and 2 gets its own coroutine: its loader runs while the screen is
        // started, is cancelled on stop, and a new loader is built on the next start.
        for (variant in 0..2) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    JackpotDashBoardLoader(this@JackpotDashBoardActivity, variant).load()
                }
            }
        }
        // This runs on every onCreate, including for a recreated activity, so the loads start
        // again even when the view model survives the recreation.
        loadData()
    }

    override fun onResume() {
        super.onResume()
        paymentViewModelLazy.value.refresh()
    }

    /** Loads the Jackpot slots and the Jackpot rates again. */
    fun loadData() {
        val viewModel = viewModel()
        // viewModelScope ties both jobs to the view model, so they keep running when the activity
        // stops; each call launches two new jobs without cancelling earlier ones, so quickly
        // repeated pulls can overlap.
        viewModel.viewModelScope.launch { HomeDataRetryJob(viewModel).run() }
        viewModel.viewModelScope.launch { GameRateRetryJob(viewModel).run() }
    }
}
