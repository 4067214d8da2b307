/*
 * Carries the terms text and its id; only the timestamps are optional.
 */
package com.jalsaren.live.data.model.user_profile

data class TermConditionData(
    val terms: String,
    val _id: String,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
