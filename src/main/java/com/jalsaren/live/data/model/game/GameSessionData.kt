/*
 * Three required session and market-time flags, with no defaults.
 */
package com.jalsaren.live.data.model.game

data class GameSessionData(
    val openSession: Boolean,
    val closeSession: Boolean,
    val isMarketTimeOpen: Boolean
)
