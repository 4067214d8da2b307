/*
 * Wraps an optional bank account list and id, both null by default.
 */
package com.jalsaren.live.data.model.user_profile

import qc.b_2

data class GetBankListData(

	@b_2("bankAccounts")
	val bankAccounts: List<BankAccountsItem>? = null,

	@b_2("_id")
	val id: String? = null
)
