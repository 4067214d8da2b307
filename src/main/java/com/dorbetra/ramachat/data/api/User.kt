package com.dorbetra.ramachat.data.api

import qc.b_2

/**
 * A user as returned by the backend.
 */
data class User(
    @field:b_2("id")               val id: Int,
    @field:b_2("username")         val username: String,
    @field:b_2("fullName")         val fullName: String?,
    @field:b_2("mobile")           val mobile: String?,
    @field:b_2("externalId")       val externalId: String?,
    @field:b_2("role")             val role: String?,
    @field:b_2("isOnline")         val isOnline: Boolean?,
    @field:b_2("assignedAgentId")  val assignedAgentId: Int?
)
