/*
 * Request body carrying one non-null idea string to submit.
 */
package com.jalsaren.live.data.model.user_profile

data class UserIdeaRequest(
    val idea:String
)
