/*
 * Holds one required balance, typed as Number to accept integers or decimals.
 */
package com.jalsaren.live.data.model.user_profile

data class GetUserBalanceData(
    val balance: Number,
)
