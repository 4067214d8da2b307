/*
 * Pairs a verified flag with an authToken that may be null.
 */
package com.jalsaren.live.data.model.login_signup_flow

data class ForgotMpinVerifyOtpData(
    val verified: Boolean,
    val authToken: String?
)
