/*
 * Carries a numeric rating, with a comment that defaults to null.
 */
package com.dorbetra.ramachat.data

data class FeedbackRequest(val rating: Int, val comment: String? = null)
