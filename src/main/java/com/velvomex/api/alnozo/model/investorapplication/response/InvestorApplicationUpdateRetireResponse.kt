/*
 * Holds a response with an optional list of eligible account types and an optional retire
 * question. Either one may be null or missing in the JSON.
 */
package com.velvomex.api.alnozo.model.investorapplication.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.investorapplication.RetireQuestion
import com.velvomex.internal.models.StashAccountType

@JsonClass(generateAdapter = true)
data class InvestorApplicationUpdateRetireResponse(
    @Json(name = "eligible_account_types")
    val eligibleAccountTypes: List<StashAccountType>?,
    @Json(name = "retire_question")
    val retireQuestion: RetireQuestion?
)
