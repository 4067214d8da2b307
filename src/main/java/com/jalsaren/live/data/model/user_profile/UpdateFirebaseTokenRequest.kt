/*
 * Request body carrying the single Firebase token string to update.
 */
package com.jalsaren.live.data.model.user_profile

data class UpdateFirebaseTokenRequest(
    val firebaseToken:String
)
