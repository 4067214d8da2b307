/*
 * Holds the amount as Number, so integer or decimal values fit.
 */
package com.jalsaren.live.data.model.payment

data class AddFundRequest(
    val amount: Number
)
