/*
 * Holds a nullable list whose items may each also be null.
 */
package com.jalsaren.live.data.model.game

import qc.b_2

data class BidDataResponse(

	@field:b_2("bidsPromisesRes")
	val bidsPromisesRes: List<BidsPromisesResItem?>? = null
)
