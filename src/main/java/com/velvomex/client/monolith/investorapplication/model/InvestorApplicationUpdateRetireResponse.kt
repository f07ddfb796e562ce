/*
 * Carries the optional account types an investor may open and an optional next retirement
 * question; either may be missing or null.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.StashAccountType

@JsonClass(generateAdapter = true)
data class InvestorApplicationUpdateRetireResponse(
    @Json(name = "eligible_account_types")
    val eligibleAccountTypes: List<StashAccountType>?,
    @Json(name = "retire_question")
    val retireQuestion: RetireQuestion?
)
