/*
 * Holds a WhatsApp number and a contact number, each paired with its own nullable enabled flag.
 */
package com.jalsaren.live.data.model

import qc.b_2

data class ContentObjectWallet(
    @field:b_2("whatsappNumber") val whatsappNumber: String? = null,
    @field:b_2("whatsappEnabled") val whatsappEnabled: Boolean? = null,
    @field:b_2("contactEnabled") val contactEnabled: Boolean? = null,
    @field:b_2("contactNumber") val contactNumber: String? = null
)
