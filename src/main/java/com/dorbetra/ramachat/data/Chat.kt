/*
 * Immutable record of one chat; only id, userId and status are required, and isAiEnabled defaults
 * to true.
 */
package com.dorbetra.ramachat.data

data class Chat(
    val id: Int,
    val userId: Int,
    val status: String,
    val agentId: Int? = null,
    val startedAt: String? = null,
    val endedAt: String? = null,
    val isAiEnabled: Boolean = true,
    val agentFullName: String? = null,
    val agentIsOnline: Boolean? = null
)
