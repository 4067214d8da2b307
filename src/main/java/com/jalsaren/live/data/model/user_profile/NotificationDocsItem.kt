/*
 * Describes one notification record: its title and message, read flag, owner, timestamps and
 * optional image, video or audio links.
 */
package com.jalsaren.live.data.model.user_profile

import qc.b_2

/**
 * All fields default to null, and timestamps are kept as plain strings; property id carries the
 * key string _id in its b_2 tag.
 */
data class NotificationDocsItem(
	@field:b_2("createdAt") val createdAt: String? = null,
	@field:b_2("groupNotificationId") val groupNotificationId: String? = null,
	@field:b_2("isRead") val isRead: Boolean? = null,
	@field:b_2("_id") val id: String? = null,
	@field:b_2("title") val title: String? = null,
	@field:b_2("message") val message: String? = null,
	@field:b_2("notificationUserType") val notificationUserType: String? = null,
	@field:b_2("userId") val userId: String? = null,
	@field:b_2("updatedAt") val updatedAt: String? = null,
	@field:b_2("imageUrl") val imageUrl: String? = null,
	@field:b_2("videoUrl") val videoUrl: String? = null,
	@field:b_2("audioUrl") val audioUrl: String? = null,
	@field:b_2("type") val type: String? = null,
)
