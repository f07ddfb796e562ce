/*
 * Pairs the retirement constants with the list of retirement questions; both keys must be present
 * and non-null when parsed.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestorApplicationRetireQuestionsResponse(
    @Json(name = "retire_constants")
    val retireConstants: RetireConstants,
    @Json(name = "retire_questions")
    val retireQuestions: List<RetireQuestion>
)
