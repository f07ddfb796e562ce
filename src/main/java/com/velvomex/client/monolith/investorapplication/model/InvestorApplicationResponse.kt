/*
 * Holds the parsed reply that carries an investor application and two optional flags saying
 * whether the brokerage and IRA question sets were answered.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestorApplicationResponse(
    @Json(name = "investor_application")
    val investorApplication: InvestorApplication,
    @Json(name = "has_answered_brokerage_questions")
    val hasAnsweredBrokerageQuestions: Boolean?,
    @Json(name = "has_answered_ira_questions")
    val hasAnsweredIraQuestions: Boolean?
)
