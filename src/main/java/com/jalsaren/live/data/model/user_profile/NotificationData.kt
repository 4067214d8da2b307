/*
 * Holds one page of notification items, plus counters that show where that page sits among all
 * pages.
 */
package com.jalsaren.live.data.model.user_profile

import qc.b_2

/**
 * Every field defaults to null, so an absent count or flag reads as null rather than zero or
 * false.
 */
data class NotificationData(
	@field:b_2("hasPrevPage") val hasPrevPage: Boolean? = null,
	@field:b_2("docs") val docs: List<NotificationDocsItem>? = null,
	@field:b_2("offset") val offset: Int? = null,
	@field:b_2("hasNextPage") val hasNextPage: Boolean? = null,
	@field:b_2("pagingCounter") val pagingCounter: Int? = null,
	@field:b_2("nextPage") val nextPage: Int? = null,
	@field:b_2("limit") val limit: Int? = null,
	@field:b_2("totalPages") val totalPages: Int? = null,
	@field:b_2("prevPage") val prevPage: Int? = null,
	@field:b_2("page") val page: Int? = null,
	@field:b_2("totalDocs") val totalDocs: Int? = null
)
