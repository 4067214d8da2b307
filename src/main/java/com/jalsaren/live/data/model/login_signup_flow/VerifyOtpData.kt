/*
 * Only user is nullable, while isUserExist and authToken are declared non-null.
 */
package com.jalsaren.live.data.model.login_signup_flow

data class VerifyOtpData(
    val isUserExist: Boolean,
    val user: User?,
    val authToken: String
)
