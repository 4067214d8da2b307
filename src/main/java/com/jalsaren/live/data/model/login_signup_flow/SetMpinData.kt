/*
 * Wraps one non-null User value and has no other fields.
 */
package com.jalsaren.live.data.model.login_signup_flow

data class SetMpinData(
    val user: User
)
