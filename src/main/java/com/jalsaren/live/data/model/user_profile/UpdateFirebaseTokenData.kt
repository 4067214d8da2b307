/*
 * Wraps the User returned after a Firebase token update request.
 */
package com.jalsaren.live.data.model.user_profile

import com.jalsaren.live.data.model.login_signup_flow.User

data class UpdateFirebaseTokenData(
    val user: User
)
