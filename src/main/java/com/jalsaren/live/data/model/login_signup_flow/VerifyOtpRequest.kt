/*
 * Pairs a session token with an OTP in one immutable value.
 */
package com.jalsaren.live.data.model.login_signup_flow

data class VerifyOtpRequest(
    val sessionToken: String,
    val otp: String
)
