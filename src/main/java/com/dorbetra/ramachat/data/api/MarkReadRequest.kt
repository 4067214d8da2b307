/*
 * Carries only an integer senderId, which cannot be null.
 */
package com.dorbetra.ramachat.data.api

import qc.b_2

data class MarkReadRequest(
    @b_2("senderId") val senderId: Int
)
