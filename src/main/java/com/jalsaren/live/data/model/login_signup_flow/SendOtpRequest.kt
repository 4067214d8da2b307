/*
 * Only countryCode may be null, and overrideExistingDevice defaults to false unless passed.
 */
package com.jalsaren.live.data.model.login_signup_flow

data class SendOtpRequest(
    val phone: String,
    val countryCode: String?,
    val deviceId: String,
    val deviceName: String,
    val overrideExistingDevice: Boolean = false
)
