/*
 * Wraps a single nullable UserIdea under the userIdea JSON key.
 */
package com.jalsaren.live.data.model.user_profile

import com.google.gson.annotations.SerializedName

data class UserIdeaData(
    @SerializedName("userIdea")
    val userIdea: UserIdea? = null
)
