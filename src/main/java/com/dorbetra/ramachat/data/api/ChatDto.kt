/*
 * Describes one chat by id and status, plus agent details that may be null.
 */
package com.dorbetra.ramachat.data.api

import qc.b_2

data class ChatDto(
    @b_2("id") val id: Int,
    @b_2("status") val status: String,
    @b_2("agentId") val agentId: Int?,
    @b_2("agentFullName") val agentFullName: String?,
    @b_2("agentIsOnline") val isOnline: Boolean?
) {
    /**
     * Returns isOnline unchanged, so the same value is reachable under both names.
     */
    val agentIsOnline: Boolean? get() = isOnline
}
