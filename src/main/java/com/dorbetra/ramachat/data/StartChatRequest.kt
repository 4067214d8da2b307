/*
 * Holds the single group id sent when a chat is started.
 */
package com.dorbetra.ramachat.data

data class StartChatRequest(
    val groupId: Int,
)
