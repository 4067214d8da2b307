/*
 * Carries an order id and a mode; both URLs may be null.
 */
package com.jalsaren.live.data.model.payment

data class AddFundResponse(
    val orderId: String,
    val mode: String,
    val intentUrl: String?,
    val paymentUrl: String?
)
