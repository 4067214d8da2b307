/*
 * Gson reads the response JSON into this class by the keys in its SerializedName annotations.
 * Every property defaults to null, so keys missing from the JSON stay null.
 */
package com.jalsaren.live.data.model.login_signup_flow

import com.google.gson.annotations.SerializedName

/**
 * Same fields and JSON keys as SendOtpData, so one response shape fits both; a null Boolean means
 * the key was absent, not false.
 */
data class SendDeviceData(
    @SerializedName("expiresIn")           val expiresIn: String? = null,
    @SerializedName("isOldUser")           val isOldUser: Boolean? = null,
    @SerializedName("otpSent")             val otpSent: Boolean? = null,
    @SerializedName("needUserConfirmation") val needUserConfirmation: Boolean? = null,
    @SerializedName("sessionToken")        val sessionToken: String? = null,
    @SerializedName("deviceLockedToAnotherNumber") val deviceLockedToAnotherNumber: Boolean? = null,
    @SerializedName("message")             val message: String? = null
)
