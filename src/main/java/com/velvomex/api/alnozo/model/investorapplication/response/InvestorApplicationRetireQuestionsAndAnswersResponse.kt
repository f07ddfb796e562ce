/*
 * Wraps the list of retire questions and answers found under the retire_questions_and_answers key;
 * the list is required and must not be null.
 */
package com.velvomex.api.alnozo.model.investorapplication.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.investorapplication.RetireQuestionAndAnswer

@JsonClass(generateAdapter = true)
data class InvestorApplicationRetireQuestionsAndAnswersResponse(
    @Json(name = "retire_questions_and_answers")
    val retireQuestionsAndAnswers: List<RetireQuestionAndAnswer>
)
