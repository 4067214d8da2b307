/*
 * Holds one provider-setting record mapped from JSON by Gson, with SerializedName keeping the
 * server's upper-case and underscored keys. Every property is nullable and defaults to null, so
 * absent keys leave nulls.
 */
package com.jalsaren.live.data.model.game

import com.google.gson.annotations.SerializedName

/**
 * isActive is the only non-String field, so when its key is absent it stays null rather than
 * false.
 */
data class ProviderSetting(
    @SerializedName("OBT") val oBT: String? = null,
    @SerializedName("OBRT") val oBRT: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("CBT") val cBT: String? = null,
    @SerializedName("createdBy") val createdBy: String? = null,
    @SerializedName("providerId") val providerId: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("isActive") val isActive: Boolean? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("day") val day: String? = null,
    @SerializedName("CBRT") val cBRT: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null
)
