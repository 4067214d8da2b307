package com.dorbetra.ramachat.data.api

import qc.b_2

// --- REQUEST MODELS ---
data class InitChatRequest(
    @b_2("username") val username: String?,
    @b_2("mobile") val mobile: String?,
    @b_2("userId") val userId: String?,
    @b_2("reset") val reset: Boolean = false
)
