/*
 * Holds a penny-drop result made of a reference id, a UPI link, a status flag and a message, each
 * nullable.
 */
package com.jalsaren.live.data.model.user_profile

import qc.b_2

data class PennyDropResponse(
    @field:b_2("reference_id")
    val referenceId: String? = null,

    @field:b_2("upi_link")
    val upiLink: String? = null,

    @field:b_2("status")
    val status: Boolean? = null,

    @field:b_2("message")
    val message: String? = null
)
