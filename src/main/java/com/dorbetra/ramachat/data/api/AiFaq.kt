/*
 * One FAQ entry, pairing a question with its answer under a numeric id.
 */
package com.dorbetra.ramachat.data.api

import qc.b_2

data class AiFaq(
    @b_2("id") val id: Int,
    @b_2("question") val question: String,
    @b_2("answer") val answer: String
)
