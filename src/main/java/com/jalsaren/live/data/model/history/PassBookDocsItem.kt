/*
 * Holds one passbook transaction with its amounts, status, bid details, timestamps and a nested
 * ProviderId. Every field is nullable and defaults to null, so any of them may be missing.
 */
package com.jalsaren.live.data.model.history

import qc.b_2

data class PassBookDocsItem(

	@field:b_2("amount")
	val amount: Number? = null,

	@field:b_2("transactionStatus")
	val transactionStatus: String? = null,

	@field:b_2("description")
	val description: String? = null,

	@field:b_2("userId")
	val userId: String? = null,

	@field:b_2("bidId")
	val bidId: String? = null,

	@field:b_2("transactionType")
	val transactionType: String? = null,

	@field:b_2("transactionFor")
	val transactionFor: String? = null,

	@field:b_2("createdAt")
	val createdAt: String? = null,

	@field:b_2("beforeAmount")
	val beforeAmount: Number? = null,

	@field:b_2("createdBy")
	val createdBy: String? = null,

	@field:b_2("providerId")
	val providerId: ProviderId? = null,

	@field:b_2("bidDate")
	val bidDate: String? = null,

	@field:b_2("_id")
	val id: String? = null,

	@field:b_2("afterAmount")
	val afterAmount: Number? = null,

	@field:b_2("updatedAt")
	val updatedAt: String? = null
)
