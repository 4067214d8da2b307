/*
 * Shows the game cards of one Starline slot by reusing the main game list's helpers. readMarket
 * takes the slot from the "Market" extra, gameModels builds cards from the secondary registry
 * table with GameType.starline, and openGame starts the bid screen for a tapped card. Unlike the
 * main list, it filters no games by status and does not record the tapped position. The wallet
 * balance is collected while the screen is started and refreshed on each resume.
 */
package com.jalsaren.live.ui.game.activity.starline

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.DashboardListAdapter
import app.bid.GameTypeRegistry
import app.game.GameType
import app.game.screen.GameDashboardScreen
import app.starline.GameListBalanceCollector
import app.payment.PaymentViewModel
import app.starline.GameListViewModelSupplier
import com.jalsaren.live.data.model.game.GameDashboardModel
import com.jalsaren.live.data.model.game.MarketData
import com.jalsaren.live.ui.components.BaseActivity
import com.jalsaren.live.ui.game.activity.main.GameListFromDashboardActivity
import databinding.StarlineGameListBinding
import kotlinx.coroutines.launch

/** Game types of one Starline slot (extra "Market"); a tapped game opens GameContainerActivity. */
class GameListFromStarlineActivity : BaseActivity(), GameDashboardScreen {

    lateinit var binding: StarlineGameListBinding

    lateinit var market: MarketData

    private val games = ArrayList<GameDashboardModel>()

    /**
     * Resolved on first read from GameListViewModelSupplier: variant 1 gives the store, 0 the
     * factory and 2 the creation extras.
     */
    val viewModelLazy = ViewModelLazy(
        PaymentViewModel::class,
        { GameListViewModelSupplier(this, 1).invoke() as ViewModelStore },
        { GameListViewModelSupplier(this, 0).invoke() as ViewModelProvider.Factory },
        { GameListViewModelSupplier(this, 2).invoke() as CreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StarlineGameListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extra = GameListFromDashboardActivity.readMarket(intent)
        // A missing extra closes the screen. The return keeps the lateinit market unread, since
        // finish() alone does not stop onCreate.
        if (extra == null) {
            finish()
            return
        }
        market = extra
        binding.walletHeader.setTitle(market.name.toString())
        // Every key of secondaryGameTypes becomes one card, in the table's key order, with no
        // games removed.
        games.addAll(GameListFromDashboardActivity.gameModels(GameTypeRegistry.secondaryGameTypes, GameType.starline))
        binding.gameList.layoutManager = GridLayoutManager(this, 2)
        binding.gameList.adapter = DashboardListAdapter(games, this)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection restarts each time the screen reaches STARTED and is cancelled when
                // it stops.
                viewModelLazy.value.balanceState.collect(GameListBalanceCollector(this@GameListFromStarlineActivity))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rereads the balance whenever the screen returns to the front.
        viewModelLazy.value.refresh()
    }

    override fun onGameSelected(position: Int) {
        // The same games list backs the adapter, so the position picks the card that was tapped.
        GameListFromDashboardActivity.openGame(this, games[position], market)
    }
}
