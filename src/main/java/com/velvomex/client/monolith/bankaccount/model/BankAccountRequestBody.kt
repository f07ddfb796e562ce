/*
 * Wraps the request data so it serializes nested under a bank_account JSON key.
 */
package com.velvomex.client.monolith.bankaccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankAccountRequestBody(
    @Json(name = "bank_account")
    val requestData: BankAccountRequestData
)
