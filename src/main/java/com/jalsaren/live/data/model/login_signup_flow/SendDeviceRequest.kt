/*
 * Pairs a device id with a device name, and neither may be null.
 */
package com.jalsaren.live.data.model.login_signup_flow

data class SendDeviceRequest(
    val deviceId: String,
    val deviceName: String,
)
