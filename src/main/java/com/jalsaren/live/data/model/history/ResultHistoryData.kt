/*
 * Describes one page of result history, with lists of ProviderResult grouped under string keys in
 * docs and nullable fields for page numbers, limits and totals.
 */
package com.jalsaren.live.data.model.history

import qc.b_2

data class ResultHistoryData(
    @b_2("hasPrevPage") val hasPrevPage: Boolean? = null,

    @b_2("docs") val docs: Map<String, List<ProviderResult>>,

    @b_2("offset") val offset: Int? = null,
    @b_2("hasNextPage") val hasNextPage: Boolean? = null,
    @b_2("pagingCounter") val pagingCounter: Int? = null,
    @b_2("nextPage") val nextPage: Int? = null,
    @b_2("limit") val limit: Int? = null,
    @b_2("totalPages") val totalPages: Int? = null,
    @b_2("prevPage") val prevPage: Int? = null,
    @b_2("page") val page: Int? = null,
    @b_2("totalDocs") val totalDocs: Int? = null
)
