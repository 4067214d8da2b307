/*
 * Groups a User with non-null authToken and refreshToken strings.
 */
package com.jalsaren.live.data.model.login_signup_flow

data class MpinLoginData(
    val user: User,
    val authToken: String,
    val refreshToken: String
)
