/*
 * Holds bank branch details for an IFSC lookup as Gson decodes them, with each field bound to an
 * upper-case JSON key through SerializedName.
 */
package com.jalsaren.live.data.model.user_profile

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null. SWIFT is typed Any?, so whatever JSON value type arrives there is accepted.
 */
data class IFSCResponse(
	@SerializedName("BRANCH")
	val bRANCH: String? = null,
	@SerializedName("NEFT")
	val nEFT: Boolean? = null,
	@SerializedName("CONTACT")
	val cONTACT: String? = null,
	@SerializedName("BANK")
	val bANK: String? = null,
	@SerializedName("IMPS")
	val iMPS: Boolean? = null,
	@SerializedName("RTGS")
	val rTGS: Boolean? = null,
	@SerializedName("STATE")
	val sTATE: String? = null,
	@SerializedName("SWIFT")
	val sWIFT: Any? = null,
	@SerializedName("UPI")
	val uPI: Boolean? = null,
	@SerializedName("MICR")
	val mICR: String? = null,
	@SerializedName("IFSC")
	val iFSC: String? = null,
	@SerializedName("DISTRICT")
	val dISTRICT: String? = null,
	@SerializedName("CITY")
	val cITY: String? = null,
	@SerializedName("BANKCODE")
	val bANKCODE: String? = null,
	@SerializedName("ADDRESS")
	val aDDRESS: String? = null,
	@SerializedName("ISO3166")
	val iSO3166: String? = null,
	@SerializedName("CENTRE")
	val cENTRE: String? = null,
)
