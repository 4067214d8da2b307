/*
 * Pairs a required integer rating with a comment that may be null.
 */
package com.dorbetra.ramachat.data.api

import qc.b_2

data class FeedbackRequest(
    @b_2("rating") val rating: Int,
    @b_2("comment") val comment: String?
)
