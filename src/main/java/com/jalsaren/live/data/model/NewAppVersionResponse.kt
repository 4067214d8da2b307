/*
 * Wraps one nullable Version, which defaults to null when omitted.
 */
package com.jalsaren.live.data.model

import qc.b_2

data class NewAppVersionResponse(
    @field:b_2("version") val version: Version? = null
)
