package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; InvestorApplicationsQuestionsResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class InvestorApplicationsQuestionsResponse(
    val questions: InvestmentQuestionSet,
)
