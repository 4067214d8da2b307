/*
 * Holds the bid slip state for one game screen as flows that the helper classes in this package
 * read and write directly. Bids live in bidList and change only through addBidData, removeBid and
 * setBids. uiState carries the session load result, permissionState the loaded permissions, events
 * one-off submission results, and lanriLia the rates keyed by lowercase name.
 */
package app.bid

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalsaren.live.data.model.game.BidData
import com.jalsaren.live.data.model.game.GameRateData
import com.jalsaren.live.data.repository.AuthTokenRepository
import com.jalsaren.live.networking.UIState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GameBidViewModel(
    val authRepository: AuthTokenRepository,
) : ViewModel() {

    val uiState = MutableStateFlow<UIState<*>>(UIState.Idle)
    @JvmField val uiStateFlow: app.flow3.j0_2<UIState<*>> = app.flow3.j0_2(uiState, 1)
    /**
     * Stays null until permissions arrive; BidSubmitter reports null as not loaded.
     */
    val permissionState = MutableStateFlow<UIState<*>?>(null)
    val bidList = MutableStateFlow<List<BidData>>(emptyList())
    @JvmField val bidListFlow: app.flow3.j0_2<List<BidData>> = app.flow3.j0_2(bidList, 1)

    val removedBid = MutableStateFlow<BidData?>(null)
    val removedBidFlow = removedBid.asStateFlow()

    init {
        // viewModelScope is cancelled when the view model is cleared, which also cancels this
        // work.
        viewModelScope.launch {
            RetryingApiCall(this@GameBidViewModel)(this)
        }
    }

    var lanriLia: Map<String, GameRateData> = emptyMap()

    /**
     * No replay or buffer: emit suspends until current collectors take the value, and a value
     * emitted with no collector is lost.
     */
    val events = MutableSharedFlow<UIState<*>>()
    val eventsFlow: SharedFlow<UIState<*>> = events

    /**
     * Lowercases the name so it matches the lowercase keys LanriLiaFetch stores; returns null
     * before rates load or for an unknown name.
     */
    fun gameRateId(name: String): String? =
        lanriLia[name.lowercase()]?.id

    fun findGameRateId(name: String): String? = gameRateId(name)

    fun findMarketRate(name: String): String? = gameRateId(name)

    fun addBidData(gameType: String, incoming: List<BidData>) {
        val currentMap = bidList.value.associateBy { it.uniqueKey() }.toMutableMap()

        // Maps a game type to the rate name whose bids it replaces: Single Pana Bulk maps to
        // Single Pana, and Jackpot falls back to Triple Pana when no Jackpot rate is loaded.
        // Unlisted types give null and take the summing path below.
        val gameRateId = mapOf(
            "Single Digit" to "Single Digit",
            "Single Digit Bulk" to "Single Digit",
            "Single Pana Bulk" to "Single Pana",
            "Double Pana Bulk" to "Double Pana",
            "Triple Pana Bulk" to "Triple Pana",
            "Triple Pana" to "Triple Pana",
            "Jackpot" to if (gameRateId("Jackpot") != null) "Jackpot" else "Triple Pana"
        )[gameType]

        gameRateId?.let { rateName ->
            val rateId = gameRateId(rateName).toString()
            // Drops every existing bid of that rate before adding the incoming ones, so the
            // incoming list becomes the full set for that rate.
            currentMap.entries.removeIf { it.value.gameRateId == rateId }

            incoming.forEach { currentMap[it.uniqueKey()] = it }

            Log.e("addBidData: old", (bidList.value.size - incoming.size).toString())
            Log.e("addBidData: new", incoming.size.toString())

            bidList.value = currentMap.values.toList()
            return
        }

        // Game types without a rate mapping: add new bids or sum amounts by uniqueKey
        incoming.forEach { newItem ->
            val key = newItem.uniqueKey()
            if (currentMap.containsKey(key)) {
                val existing = currentMap[key]!!
                // A matching key adds the amounts: an existing 10 and an incoming 20 become one
                // bid of 30.
                currentMap[key] = existing.copy(amount = newItem.amount.toInt() + existing.amount.toInt())
            } else {
                currentMap[key] = newItem
            }
        }

        bidList.value = currentMap.values.toList()
    }

    fun removeBid(item: BidData) {
        Log.d("removeBid", item.bidDigit)
        // Works on a copy, removes only the first bid equal to item, then publishes the copy as
        // the new list.
        val updatedList = bidList.value.toMutableList().apply { remove(item) }
        bidList.value = updatedList
        removedBid.value = item
    }

    fun setBids(op: ArrayList<BidData>) {
        bidList.value = op
    }

    /** Wallet balance shown on the bid slip; GameContainerActivity sets it after each balance load. */
    var balance: Number? = null

    /** The slip's bids, as GameContainerActivity reads them after a balance update. */
    @JvmField
    val gameTypes: StateFlow<List<BidData>> = bidList
}
