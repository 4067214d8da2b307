/*
 * Wraps a status flag and message around optional data, null by default.
 */
package com.jalsaren.live.data.model

data class ApiResponse<T>(
    val status: Boolean,
    val message: String,
    val data: T? = null
)
