/*
 * Has the same fields as Version except the content string, and its nested object is a
 * ContentObjectWallet instead.
 */
package com.jalsaren.live.data.model

import qc.b_2

/**
 * Every property is nullable and defaults to null.
 */
data class WalletContactData(
    @field:b_2("createdAt") val createdAt: String? = null,
    @field:b_2("_id") val id: String? = null,
    @field:b_2("contentType") val contentType: String? = null,
    @field:b_2("contentObject") val contentObject: ContentObjectWallet? = null,
    @field:b_2("updatedAt") val updatedAt: String? = null
)
