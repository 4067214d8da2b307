/*
 * Holds a group's id and name, with a description defaulting to null.
 */
package com.dorbetra.ramachat.data

data class Group(
    val id: Int,
    val name: String,
    val description: String? = null
)
