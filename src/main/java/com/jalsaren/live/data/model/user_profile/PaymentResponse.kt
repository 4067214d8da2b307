/*
 * Holds an optional message and status flag, each null when absent.
 */
package com.jalsaren.live.data.model.user_profile

data class PaymentResponse(
    val message: String? = null,
    val status: Boolean? = null
)
