/*
 * Pairs a provider id with a game date, both required strings.
 */
package com.jalsaren.live.data.model.game

data class GameSessionDateDayRequest(
    val providerId: String,
    val gameDate: String
)
