/*
 * Wraps the list of retirement questions paired with their answers, read from one required JSON
 * key.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestorApplicationRetireQuestionsAndAnswersResponse(
    @Json(name = "retire_questions_and_answers")
    val retireQuestionsAndAnswers: List<RetireQuestionAndAnswer>
)
