/*
 * Pairs a nullable user and active chat; aiCallCount defaults to zero.
 */
package com.dorbetra.ramachat.data

data class InitChatResponse(
    val user: User?,
    val activeChat: Chat?,
    val aiCallCount: Int? = 0
)
