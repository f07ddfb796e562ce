/*
 * Holds a bank account reply: a required success flag and status, and an optional bank_account
 * object.
 */
package com.velvomex.client.monolith.bankaccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankAccountResponse(
    @Json(name = "success")
    val isSuccess: Boolean,
    @Json(name = "status")
    val status: Int,
    @Json(name = "bank_account")
    val bankAccount: BankAccount?
)
