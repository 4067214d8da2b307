/*
 * Carries oldMpin, mpin and confirmMpin as three required, non-null strings.
 */
package com.jalsaren.live.data.model.login_signup_flow

data class RenvaZaRequest(
    val oldMpin: String,
    val mpin: String,
    val confirmMpin: String
)
