/*
 * Wraps a single non-null pin code string in one immutable value.
 */
package com.jalsaren.live.data.model.login_signup_flow

data class CheckLocationByPinRequest(
    val pinCode: String
)
