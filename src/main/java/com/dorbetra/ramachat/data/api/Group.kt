/*
 * Holds a group's numeric id and name, and neither can be null.
 */
package com.dorbetra.ramachat.data.api

import qc.b_2

data class Group(
    @b_2("id") val id: Int,
    @b_2("name") val name: String
)
