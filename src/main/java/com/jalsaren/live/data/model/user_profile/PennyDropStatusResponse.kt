/*
 * Gson maps the response's status and message keys onto two nullable strings.
 */
package com.jalsaren.live.data.model.user_profile

import com.google.gson.annotations.SerializedName

data class PennyDropStatusResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null
)
