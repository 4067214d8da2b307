/*
 * Wraps one enabled value, typed as a nullable String that defaults to null.
 */
package com.jalsaren.live.data.model.user_profile

import qc.b_2

data class AddBankModelResponse(
    @b_2("enabled")
    val enabled: String? = null
)
