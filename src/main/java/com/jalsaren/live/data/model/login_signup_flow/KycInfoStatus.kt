/*
 * All four fields are nullable and default to null, so any subset may be given.
 */
package com.jalsaren.live.data.model.login_signup_flow

data class KycInfoStatus(
    val status: String? = null,
    val message: String? = null,
    val updatedAt: String? = null,
    val _id: String? = null
)
