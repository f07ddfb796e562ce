/*
 * Holds a decoded response that pairs the retire constants with the list of retire questions, and
 * neither property may be null.
 */
package com.velvomex.api.alnozo.model.investorapplication.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.investorapplication.RetireConstants
import com.velvomex.api.alnozo.model.investorapplication.RetireQuestion

@JsonClass(generateAdapter = true)
data class InvestorApplicationRetireQuestionsResponse(
    @Json(name = "retire_constants")
    val retireConstants: RetireConstants,
    @Json(name = "retire_questions")
    val retireQuestions: List<RetireQuestion>
)
