/*
 * Carries a single satisfied flag as a Boolean that cannot be null.
 */
package com.dorbetra.ramachat.data.api

import qc.b_2

data class SatisfactionRequest(
    @b_2("satisfied") val satisfied: Boolean
)
