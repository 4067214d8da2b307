package com.jalsaren.live.data.model.history

import qc.b_2

/**
 * Because name has no default, Kotlin generates no no-argument constructor for this class.
 */
data class ProviderId(

	@field:b_2("_id")
	val id: String? = null,

	@field:b_2("type")
	val type: String? = null,

	// No default: callers must always pass a name, even if null
	@field:b_2("name")
	val name: String?
)
