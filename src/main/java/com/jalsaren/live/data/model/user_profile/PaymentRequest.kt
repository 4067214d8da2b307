/*
 * Carries a single whole-number payment amount, which has no default and must always be given.
 */
package com.jalsaren.live.data.model.user_profile

data class PaymentRequest(
    val amount: Int
)
