/*
 * Holds one bid's required fields and derives a key from two of them.
 */
package com.jalsaren.live.data.model.game

data class BidData(

    val providerId: String,
    val gameRateId: String,
    val userId: String,
    val amount: Number,
    val bidDigit: String,
    val bidDate: String,
    val providerType: String,
    val gameSession: String
)
{
    /**
     * Joins digit and session with a pipe, so digit 27, session S gives "27|S".
     */
    fun uniqueKey(): String = "$bidDigit|$gameSession"
}
