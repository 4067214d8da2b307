/*
 * Bundles a bid with its provider setting and wallet history entry, each nullable and null by
 * default.
 */
package com.jalsaren.live.data.model.game

import qc.b_2

data class BidsPromisesResItem(

	@field:b_2("providerSetting")
	val providerSetting: ProviderSetting? =null,

	@field:b_2("walletHistoryRes")
	val walletHistoryRes: WalletHistoryRes? =null,

	@field:b_2("bidObj")
	val bidObj: BidObj? =null
)
