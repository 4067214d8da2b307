/*
 * Holds an mpin and a confirmMpin as two separate non-null strings.
 */
package com.jalsaren.live.data.model.login_signup_flow

data class SetMpinRequest(
    val mpin: String,
    val confirmMpin: String
)
