/*
 * Only mpin is required; deviceId, deviceName and clientIp may each be null.
 */
package com.jalsaren.live.data.model.login_signup_flow

data class MpinLoginRequest(
    val mpin: String,
    val deviceId: String?,
    val deviceName: String?,
    val clientIp: String?
)
