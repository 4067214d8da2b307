/*
 * Describes one user account, where only id, username and role are required and the rest default
 * to null or false. It implements java.io.Serializable, so instances can pass through standard
 * Java serialization.
 */
package com.dorbetra.ramachat.data

import java.io.Serializable

data class User(
    val id: Int,
    val username: String,
    val password: String? = null,
    val role: String,
    val fullName: String? = null,
    val avatar: String? = null,
    val isOnline: Boolean = false,
    val assignedAgentId: Int? = null,
    val groupId: Int? = null,
    val mobile: String? = null,
    val externalId: String? = null,
) : Serializable
