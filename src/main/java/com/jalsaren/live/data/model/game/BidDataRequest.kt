/*
 * Groups a list of BidData bids into a single object.
 */
package com.jalsaren.live.data.model.game

data class BidDataRequest(
    val bidData : List<BidData>
)
