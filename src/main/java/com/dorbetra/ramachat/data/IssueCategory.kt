/*
 * Pairs a category id and title with an Int iconResId.
 */
package com.dorbetra.ramachat.data

data class IssueCategory(
    val id: Int,
    val title: String,
    val iconResId: Int
)
