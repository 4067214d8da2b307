/*
 * Builds a two-column grid of game cards for the market passed in the "Market" extra and hands a
 * tapped card's game to GameContainerActivity. onCreate reads the extra and closes the screen when
 * it is missing. It then fills the games list from the main registry table. Only when the market's
 * status reads "running for close", in any letter case, it drops every game that the
 * ResolverFunction(15) predicate accepts. The same list backs the adapter and onGameSelected, so a
 * tapped position names the card that was drawn. The companion's readMarket, gameModels and
 * openGame are shared with the Starline game list.
 */
package com.jalsaren.live.ui.game.activity.main

import android.content.Context
import android.content.Intent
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
import app.game.dashboard.ActivityViewModelSupplier
import app.game.screen.GameDashboardScreen
import app.game.dashboard.BalanceCollector
import app.payment.PaymentViewModel
import app.support.ResolverFunction
import com.cworld.live.R
import com.jalsaren.live.data.model.game.GameDashboardModel
import com.jalsaren.live.data.model.game.MarketData
import com.jalsaren.live.ui.components.BaseActivity
import com.jalsaren.live.ui.game.activity.GameContainerActivity
import kotlinx.coroutines.launch
import support.GameListBinding

/**
 * Game types of one main market (extra "Market"). Once the market is running for close, the games
 * that need the open session too (jodi, sangam and bracket games) are left out. A tapped game
 * opens GameContainerActivity.
 */
class GameListFromDashboardActivity : BaseActivity(), GameDashboardScreen {

    /**
     * Assigned in onCreate before any other use. Reading it earlier throws, because it is
     * lateinit.
     */
    lateinit var binding: GameListBinding

    /**
     * Assigned only after the extra was found, and passed on unchanged to the game screen when a
     * card is tapped.
     */
    lateinit var market: MarketData

    /**
     * The adapter and onGameSelected share this one list, so an adapter position indexes it
     * directly. Reordering or filtering it after the adapter is set would send a tap to a
     * different game.
     */
    private val games = ArrayList<GameDashboardModel>()

    /**
     * The payment view model is resolved on first read from three ActivityViewModelSupplier
     * lambdas: variant 1 gives the store, 0 the factory and 2 the creation extras. Later reads
     * return that same instance.
     */
    val viewModelLazy = ViewModelLazy(
        PaymentViewModel::class,
        { ActivityViewModelSupplier(this, 1).invoke() as ViewModelStore },
        { ActivityViewModelSupplier(this, 0).invoke() as ViewModelProvider.Factory },
        { ActivityViewModelSupplier(this, 2).invoke() as CreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GameListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extra = readMarket(intent)
        // finish() does not end onCreate, so the return is what keeps the lateinit market from
        // being read unassigned.
        if (extra == null) {
            finish()
            return
        }
        market = extra
        binding.toolbar.setTitle(market.name.toString())
        games.addAll(gameModels(GameTypeRegistry.mainGameTypes, GameType.game))
        // The match ignores case, so "Running For Close" also filters. Any other status, including
        // an empty one, keeps the full list.
        if (market.status.equals("running for close", ignoreCase = true)) {
            val needsOpenSession = ResolverFunction(15)
            // The predicate's result is cast to Boolean for each game, and every game it marks is
            // removed.
            games.removeAll { needsOpenSession.invoke(it) as Boolean }
        }
        binding.gameList.layoutManager = GridLayoutManager(this, 2)
        binding.gameList.adapter = DashboardListAdapter(games, this)
        lifecycleScope.launch {
            // The balance collector starts each time the activity reaches STARTED and is cancelled
            // when it stops, so balance updates only reach a visible screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelLazy.value.balanceState.collect(BalanceCollector(this@GameListFromDashboardActivity))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume rereads the balance after the user comes back from a game.
        viewModelLazy.value.refresh()
    }

    override fun onGameSelected(position: Int) {
        // The position is kept in the companion, so it outlives this activity instance and is
        // shared with every later one.
        currentPosition = position
        openGame(this, games[position], market)
    }

    companion object {
        /** Row of the game last opened from this screen. */
        @JvmField
        var currentPosition = 0

        /** The "Market" extra, or null when the screen was started without one. */
        @JvmStatic
        fun readMarket(intent: Intent): MarketData? =
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                // From API 33 the typed overload is used; older platforms fall back to the
                // deprecated untyped call.
                intent.getParcelableExtra("Market", MarketData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("Market")
            }

        /** One card per game name of a GameTypeRegistry table, in the table's order. */
        @JvmStatic
        fun gameModels(table: Any, gameType: GameType): ArrayList<GameDashboardModel> {
            val models = ArrayList<GameDashboardModel>()
            // Cards follow the map's key iteration order. A table that is not a Map, or a key that
            // is not a String, throws ClassCastException.
            for (name in (table as Map<*, *>).keys) {
                models.add(GameDashboardModel(name as String, gameType, R.drawable.bg_game_card, gameIcon(name)))
            }
            return models
        }

        /**
         * The name is trimmed before matching, so " Jodi Digit " still gets the jodi icon. Any
         * name not listed, such as "Single Pana", gets the single-pana icon.
         */
        private fun gameIcon(name: String): Int = when (name.trim()) {
            "Single Digit", "Single Digit Bulk", "Odd Even", "All In One" -> R.drawable.ic_game_single_digit
            "Double Pana", "Double Pana Bulk", "Dp Motor" -> R.drawable.ic_game_double_pana_new
            "Triple Pana", "Triple Pana Bulk", "Jackpot" -> R.drawable.ic_game_triple_panna_new
            "Jodi Digit", "Jodi Digit Bulk", "Group Jodi", "Digit Based Jodi" -> R.drawable.ic_game_jodi_digit_new
            "Red Brackets" -> R.drawable.ic_game_red_bracket_new
            "Half Sangam A", "Half Sangam B" -> R.drawable.ic_game_half_sangam_digit_new
            "Full Sangam" -> R.drawable.ic_game_full_sangam_digit_new
            else -> R.drawable.ic_game_single_pana_new
        }

        /** Opens the bid screen of one game of a market; the fragments read these three extras. */
        @JvmStatic
        fun openGame(context: Context, game: GameDashboardModel, market: MarketData) {
            // Both callers in this document pass their own activity as the context.
            val intent = Intent(context, GameContainerActivity::class.java)
            intent.putExtra("gameType", game.gameType)
            intent.putExtra("gameName", game.gameName)
            intent.putExtra("Market", market)
            context.startActivity(intent)
        }
    }
}
