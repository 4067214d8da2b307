/*
 * Holds the order id, status and amount; the other four fields are nullable.
 */
package com.jalsaren.live.data.model.payment

data class CheckPaymentStatusResponse(
    val orderId: String,
    val transactionStatus: String,
    val amount: Number,
    val utr: String?,
    val paymentMode: String?,
    val createdAt: String?,
    val reason: String?,
)
