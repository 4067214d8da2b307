/*
 * Holds one page of PassBookDocsItem entries in docs, plus its paging counters, all nullable.
 */
package com.jalsaren.live.data.model.history

import qc.b_2

/**
 * prevPage is Any?, unlike nextPage's Int?, so check its type before using it as a page number.
 */
data class PassbookResponse(

	@field:b_2("hasPrevPage")
	val hasPrevPage: Boolean? = null,

	@field:b_2("docs")
	val docs: List<PassBookDocsItem>? = null,

	@field:b_2("hasNextPage")
	val hasNextPage: Boolean? = null,

	@field:b_2("pagingCounter")
	val pagingCounter: Int? = null,

	@field:b_2("nextPage")
	val nextPage: Int? = null,

	@field:b_2("limit")
	val limit: Int? = null,

	@field:b_2("totalPages")
	val totalPages: Int? = null,

	@field:b_2("prevPage")
	val prevPage: Any? = null,

	@field:b_2("page")
	val page: Int? = null,

	@field:b_2("totalDocs")
	val totalDocs: Int? = null
)
