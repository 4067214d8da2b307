/*
 * Wraps a single FCM token string, which cannot be null.
 */
package com.dorbetra.ramachat.data.api

import qc.b_2

data class FcmTokenRequest(
    @b_2("fcmToken") val fcmToken: String
)
