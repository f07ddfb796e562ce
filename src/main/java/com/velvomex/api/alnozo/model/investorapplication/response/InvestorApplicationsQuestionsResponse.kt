/*
 * Wraps a single required InvestmentQuestionSet read from the JSON key questions, and it cannot be
 * null.
 */
package com.velvomex.api.alnozo.model.investorapplication.response

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.investorapplication.InvestmentQuestionSet

@JsonClass(generateAdapter = true)
data class InvestorApplicationsQuestionsResponse(
    val questions: InvestmentQuestionSet
)
