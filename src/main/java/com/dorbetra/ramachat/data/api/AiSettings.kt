/*
 * Holds the AI assistant's name, avatar, messages and on/off flags, and every field is nullable,
 * so callers must handle any of them being absent.
 */
package com.dorbetra.ramachat.data.api

import qc.b_2

data class AiSettings(
    @b_2("aiName") val aiName: String?,
    @b_2("aiAvatar") val aiAvatar: String?,
    @b_2("greetingMessage") val greetingMessage: String?,
    @b_2("feedbackMessage") val feedbackMessage: String?,
    @b_2("isFeedbackEnabled") val isFeedbackEnabled: Boolean?,
    @b_2("isAiEnabled") val isAiEnabled: Boolean?
)
