/*
 * Describes one bid with its status, amounts, provider and game details and timestamps; every
 * field is nullable and defaults to null, so an absent key leaves null.
 */
package com.jalsaren.live.data.model.game

import qc.b_2

data class BidObj(

	@field:b_2("bidStatus")
	val bidStatus: String? =null,

	@field:b_2("amount")
	val amount: Number? =null,

	@field:b_2("bidDigit")
	val bidDigit: String? =null,

	@field:b_2("gameRateId")
	val gameRateId: String? =null,

	@field:b_2("description")
	val description: String? =null,

	@field:b_2("userId")
	val userId: String? =null,

	@field:b_2("providerType")
	val providerType: String? =null,

	@field:b_2("gamePrice")
	val gamePrice: Number? =null,

	@field:b_2("createdAt")
	val createdAt: String? =null,

	@field:b_2("gameName")
	val gameName: String? =null,

	@field:b_2("providerId")
	val providerId: String? =null,

	@field:b_2("bidDate")
	val bidDate: String? =null,

	@field:b_2("_id")
	val id: String? =null,

	@field:b_2("gameSession")
	val gameSession: String? =null,

	@field:b_2("providerName")
	val providerName: String? =null,

	@field:b_2("updatedAt")
	val updatedAt: String? =null
)
