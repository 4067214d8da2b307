/*
 * Carries four non-null strings: location, state, city and district, with value equality.
 */
package com.jalsaren.live.data.model.login_signup_flow

data class CheckLocationByPinData(
    val location: String,
    val state: String,
    val city: String,
    val district: String
)
