/*
 * Holds one FAQ question and answer, with a mutable expanded flag.
 */
package com.dorbetra.ramachat.data

data class FaqItem(
    val id: Int,
    val question: String,
    val answer: String,
    var isExpanded: Boolean = false
)
