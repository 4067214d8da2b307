/*
 * Bundles a sessionToken with an otp string; both are required and non-null.
 */
package com.jalsaren.live.data.model.login_signup_flow

data class ForgotMpinVerifyOtpRequest(
    val sessionToken: String,
    val otp: String
)
