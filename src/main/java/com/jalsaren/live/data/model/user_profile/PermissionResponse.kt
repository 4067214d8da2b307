/*
 * Gson maps the permissions list and the underscore-prefixed id key, both nullable.
 */
package com.jalsaren.live.data.model.user_profile

import com.google.gson.annotations.SerializedName

data class PermissionResponse(
    @SerializedName("permissions")
    val permissions: List<Permission>? = null,
    @SerializedName("_id")
    val id: String? = null
)
