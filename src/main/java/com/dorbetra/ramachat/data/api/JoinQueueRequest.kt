package com.dorbetra.ramachat.data.api

import qc.b_2

// --- REQUEST MODELS ---
data class JoinQueueRequest(@b_2("groupId") val groupId: Int?)
