package com.dorbetra.ramachat.data.api

import qc.b_2

/**
 * Request body for starting a chat with a group.
 */
data class StartChatRequest(
    @field:b_2("groupId") val groupId: Int
)
