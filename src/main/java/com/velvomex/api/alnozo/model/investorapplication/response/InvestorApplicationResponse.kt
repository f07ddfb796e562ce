/*
 * Holds an investor application response: a required InvestorApplication plus two flags that may
 * be null, each bound to a snake_case JSON key through @Json.
 */
package com.velvomex.api.alnozo.model.investorapplication.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.investorapplication.InvestorApplication

@JsonClass(generateAdapter = true)
data class InvestorApplicationResponse(
    @Json(name = "investor_application")
    var investorApplication: InvestorApplication,
    @Json(name = "has_answered_brokerage_questions")
    val hasAnsweredBrokerageQuestions: Boolean?,
    @Json(name = "has_answered_ira_questions")
    val hasAnsweredIraQuestions: Boolean?
)
