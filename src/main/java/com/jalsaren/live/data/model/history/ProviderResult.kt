/*
 * Holds one provider's result record: the result, win digit and family, date, type, creator and
 * timestamps, all kept as strings.
 */
package com.jalsaren.live.data.model.history

/**
 * Only _id, id and session may be left out; session falls back to "open" when omitted, but an
 * explicit null stays null.
 */
data class ProviderResult(
    val _id: String? = null,
    val id: String? = null,
    val providerId: String,
    val session: String?= "open",
    val result: String,
    val winDigit: String,
    val winDigitFamily: String,
    val resultDate: String,
    val type: String,
    val createdBy: String,
    val providerName: String,
    val createdAt: String,
    val updatedAt: String
)
