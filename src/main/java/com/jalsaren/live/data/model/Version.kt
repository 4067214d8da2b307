/*
 * Describes one content record: string timestamps, an id, a content type, text content and a
 * nested ContentObject.
 */
package com.jalsaren.live.data.model

import qc.b_2

/**
 * The id property is keyed as "_id" in its b_2 annotation.
 */
data class Version(
    @field:b_2("createdAt") val createdAt: String? = null,
    @field:b_2("_id") val id: String? = null,
    @field:b_2("contentType") val contentType: String? = null,
    @field:b_2("content") val content: String? = null,
    @field:b_2("contentObject") val contentObject: ContentObject? = null,
    @field:b_2("updatedAt") val updatedAt: String? = null
)
