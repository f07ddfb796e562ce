/*
 * Carries the bank account fields sent in a request. Every field is required in JSON except
 * account_owner, which may be absent or null.
 */
package com.velvomex.client.monolith.bankaccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankAccountRequestData(

    @Json(name = "routing_number")
    val routingNumber: String,

    @Json(name = "account_number")
    val accountNumber: String,

    @Json(name = "account_type")
    val accountType: String,

    @Json(name = "account_owner")
    val accountOwner: String?,

    @Json(name = "approval_method")
    val approvalMethod: String
)
