/*
 * Gson fills one idea record with its submitter's userId, status and timestamps; every field may
 * be null.
 */
package com.jalsaren.live.data.model.user_profile

import com.google.gson.annotations.SerializedName

data class UserIdea(
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("idea")
    val idea: String? = null,
    @SerializedName("additionalInfo")
    val additionalInfo: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null
)
