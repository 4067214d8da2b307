/*
 * Holds one content record read from JSON; every field is a nullable string, and id reads the
 * "_id" key.
 */
package com.jalsaren.live.data.model

import app.serialization.JsonKey

data class ContactData(
    @JsonKey("createdAt") val createdAt: String? = null,
    @JsonKey("_id") val id: String? = null,
    @JsonKey("contentType") val contentType: String? = null,
    @JsonKey("content") val content: String? = null,
    @JsonKey("updatedAt") val updatedAt: String? = null
)
