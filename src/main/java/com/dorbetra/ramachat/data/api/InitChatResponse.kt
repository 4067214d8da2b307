/*
 * Bundles the user, the active chat and the AI call count, and any of them may be null.
 */
package com.dorbetra.ramachat.data.api

import qc.b_2

data class InitChatResponse(
    @b_2("user") val user: User?,
    @b_2("activeChat") val activeChat: ChatDto?,
    @b_2("aiCallCount") val aiCallCount: Int?
)
