/*
 * Holds a user's bank lock and welcome bonus state; every field is nullable and defaults to null,
 * so missing values stay null.
 */
package com.jalsaren.live.data.model.user_profile

import qc.b_2

data class BankLockAndBonusStatus(

	@b_2("daysRemaining")
	val daysRemaining: Int? = null,

	@b_2("bankLockStatus")
	val bankLockStatus: Boolean? = null,

	@b_2("welcomeBonusAmount")
	val welcomeBonusAmount: Number? = null,

	@b_2("welcomeBonusStatus")
	val welcomeBonusStatus: Boolean? = null,

	@b_2("totalBankAccounts")
	val totalBankAccounts: Int? = null
)
