/*
 * Pairs a type string with minimum and maximum amounts and an add-fund confirmation flag.
 */
package com.jalsaren.live.data.model.user_profile

data class MinMaxAmountItem(
    val type: String,
    val minAmount: Number,
    val maxAmount: Number,
    val addFundConfirmation: Boolean
)
