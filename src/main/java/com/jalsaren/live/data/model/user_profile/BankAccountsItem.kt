/*
 * Describes one bank account; every field is nullable and defaults to null, so it can be built
 * without arguments.
 */
package com.jalsaren.live.data.model.user_profile

import qc.b_2

data class BankAccountsItem(
    @b_2("createdAt")
    val createdAt: String? = null,

    @b_2("isDefault")
    val isDefault: Boolean? = null,

    @b_2("isBlocked")
    val isBlocked: Boolean? = null,

    @b_2("branchName")
    val branchName: String? = null,

    @b_2("bankName")
    val bankName: String? = null,

    @b_2("_id")
    val id: String? = null,

    @b_2("accountNumber")
    val accountNumber: String? = null,

    @b_2("ifscCode")
    val ifscCode: String? = null,

    @b_2("accountHolderName")
    val accountHolderName: String? = null
)
