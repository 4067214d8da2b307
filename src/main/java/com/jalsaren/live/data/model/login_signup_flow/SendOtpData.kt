/*
 * Gson maps the response JSON onto these properties by their annotated keys. Because each property
 * defaults to null, a key the server omits is left null.
 */
package com.jalsaren.live.data.model.login_signup_flow

import com.google.gson.annotations.SerializedName

/**
 * Field for field the same as SendDeviceData, so callers must tell a null flag, meaning the key
 * was absent, apart from false.
 */
data class SendOtpData(
    @SerializedName("expiresIn")            val expiresIn: String? = null,
    @SerializedName("isOldUser")            val isOldUser: Boolean? = null,
    @SerializedName("otpSent")              val otpSent: Boolean? = null,
    @SerializedName("needUserConfirmation") val needUserConfirmation: Boolean? = null,
    @SerializedName("sessionToken")         val sessionToken: String? = null,
    @SerializedName("deviceLockedToAnotherNumber") val deviceLockedToAnotherNumber: Boolean? = null,
    @SerializedName("message")              val message: String? = null
)
