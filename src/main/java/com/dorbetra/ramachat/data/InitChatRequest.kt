/*
 * Bundles a username with an optional mobile and userId; reset defaults false.
 */
package com.dorbetra.ramachat.data

data class InitChatRequest(
    val username: String,
    val mobile: String? = null,
    val userId: String? = null,
    val reset: Boolean = false
)
