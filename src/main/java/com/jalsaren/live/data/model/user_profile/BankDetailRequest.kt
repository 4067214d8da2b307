/*
 * Every field is a required string; only city and state can be reassigned.
 */
package com.jalsaren.live.data.model.user_profile

data class BankDetailRequest(
    val bankName: String,
    val branchName: String,
    val accountNumber: String,
    val ifscCode: String,
    val accountHolderName: String,
    var city: String,
    var state: String
)
