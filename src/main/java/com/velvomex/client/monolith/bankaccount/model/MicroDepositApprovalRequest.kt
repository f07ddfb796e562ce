/*
 * Carries the two amounts submitted for approval, both required strings under amount_1 and
 * amount_2.
 */
package com.velvomex.client.monolith.bankaccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MicroDepositApprovalRequest(
    @Json(name = "amount_1")
    val amount1: String,
    @Json(name = "amount_2")
    val amount2: String
)
