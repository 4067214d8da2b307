/*
 * Holds seven fields; only location may be null, and every other field must be a non-null string.
 */
package com.jalsaren.live.data.model.login_signup_flow

data class RegisterUserRequest(
    val firstName: String,
    val lastName: String,
    val location: String?,
    val deviceId: String,
    val pinCode: String,
    val phone: String,
    val clientIp: String
)
