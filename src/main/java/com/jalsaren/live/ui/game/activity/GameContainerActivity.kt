package com.jalsaren.live.ui.game.activity

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.bid.BidCallback
import app.bid.BidListAdapter
import app.bid.BidSummaryCollector
import app.bid.DialogStateCollector
import app.bid.GameBidViewModel
import app.bid.GameTypeRegistry
import app.bid.LanriLiaFetch
import app.bid.ViewModelSupplier
import app.bid.WalletBalanceCollector
import app.binding.CustomAppBarBinding
import app.callbacks.DialogClickListener
import app.payment.PaymentViewModel
import com.jalsaren.live.data.model.game.BidData
import com.jalsaren.live.data.model.game.BidDataRequest
import com.jalsaren.live.data.model.game.MarketData
import com.jalsaren.live.ui.components.BaseActivity
import com.jalsaren.live.ui.game.activity.main.GameListFromDashboardActivity
import kotlinx.coroutines.launch

/**
 * Hosts the bid fragment of one game (extras "gameType", "gameName", "Market"; the fragment comes
 * from GameTypeRegistry) under the bid slip: the bids the fragment places, their count and total,
 * the wallet balance and what remains of it. Submit posts the slip (BidSubmitter); success closes
 * the screen.
 */
class GameContainerActivity : BaseActivity(), BidCallback {

    lateinit var binding: CustomAppBarBinding

    /** A dialog of this screen that a successful submit closes, if one is open. */
    @JvmField
    var dialog: Dialog? = null

    var gameType: String? = null

    var gameName: String? = null

    var market: MarketData? = null

    lateinit var bidListAdapter: BidListAdapter

    private val gameBidViewModelLazy = ViewModelLazy(
        GameBidViewModel::class,
        { ViewModelSupplier(this, 1).invoke() as ViewModelStore },
        { ViewModelSupplier(this, 0).invoke() as ViewModelProvider.Factory },
        { ViewModelSupplier(this, 2).invoke() as CreationExtras }
    )

    private val paymentViewModelLazy = ViewModelLazy(
        PaymentViewModel::class,
        { ViewModelSupplier(this, 4).invoke() as ViewModelStore },
        { ViewModelSupplier(this, 3).invoke() as ViewModelProvider.Factory },
        { ViewModelSupplier(this, 5).invoke() as CreationExtras }
    )

    /** The bid view model, shared with the game fragment (activity scope). */
    val viewModel: GameBidViewModel
        get() = gameBidViewModelLazy.value

    fun getGameBidViewModel(): GameBidViewModel = gameBidViewModelLazy.value

    fun gameViewModel(): GameBidViewModel = gameBidViewModelLazy.value

    val paymentViewModel: PaymentViewModel
        get() = paymentViewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomAppBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        gameType = intent.getStringExtra("gameType")
        gameName = intent.getStringExtra("gameName")
        market = GameListFromDashboardActivity.readMarket(intent)
        // The rates of the market kind, which give each bid its gameRateId.
        viewModel.viewModelScope.launch { LanriLiaFetch(viewModel, gameType.toString()).fetch() }
        binding.appBar.setTitle(gameName.toString().trim())
        bidListAdapter = BidListAdapter(viewModel)
        binding.bidList.layoutManager = LinearLayoutManager(this)
        binding.bidList.adapter = bidListAdapter
        binding.button.isEnabled = false
        binding.button.setOnClickListener(DialogClickListener(10, binding, this))
        if (savedInstanceState == null) {
            val fragment = createGameFragment()
            if (fragment == null) {
                finish()
                return
            }
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment, null).commit()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.bidListFlow.collect { bids -> onBidListChanged(this@GameContainerActivity, bids) } }
                launch { viewModel.events.collect(DialogStateCollector(binding, this@GameContainerActivity)) }
                launch { paymentViewModel.balanceState.collect(WalletBalanceCollector(this@GameContainerActivity)) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        paymentViewModel.refresh()
    }

    /** The game's fragment from the registry table of the market kind, with the three arguments. */
    private fun createGameFragment(): Fragment? {
        val table = when (gameType) {
            "starline" -> GameTypeRegistry.secondaryGameTypes
            "jackpot" -> GameTypeRegistry.jackpotGameTypes
            else -> GameTypeRegistry.mainGameTypes
        } as Map<*, *>
        val factory = table[gameName] as? Function0<*> ?: return null
        val fragment = factory.invoke() as Fragment
        val args = Bundle()
        args.putString("gameType", gameType)
        args.putString("gameName", gameName)
        args.putParcelable("Market", market)
        fragment.arguments = args
        return fragment
    }

    /** Puts the fragment's bids on the slip: replacing the whole slip, or by the game's rules. */
    override fun placeBid(request: BidDataRequest, gameName: String, replace: Boolean) {
        if (replace) {
            viewModel.setBids(ArrayList(request.bidData))
        } else {
            viewModel.addBidData(gameName, request.bidData)
        }
    }

    /** Shows the slip for these bids; submit is possible only while the slip has bids. */
    private fun showSlip(bids: List<BidData>) {
        binding.button.isEnabled = bids.isNotEmpty()
        val summary = BidSummaryCollector(bidListAdapter, binding, this)
        lifecycleScope.launch { summary.emit(bids) }
    }

    companion object {
        /** The view model's bid list changed. */
        @JvmStatic
        fun onBidListChanged(activity: GameContainerActivity, bids: List<*>) {
            @Suppress("UNCHECKED_CAST")
            activity.showSlip(bids as List<BidData>)
        }

        /** A new balance is in the app bar: the remaining amount of the current bids is shown again. */
        @JvmStatic
        fun updateGameTypes(activity: GameContainerActivity, bids: List<*>?) {
            activity.viewModel.balance = activity.binding.appBar.walletBal?.toDoubleOrNull()
            @Suppress("UNCHECKED_CAST")
            activity.showSlip((bids ?: emptyList<BidData>()) as List<BidData>)
        }
    }
}
