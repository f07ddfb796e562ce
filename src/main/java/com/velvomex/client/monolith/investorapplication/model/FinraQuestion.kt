/*
 * Holds one question, its key, answer choices and nested sub-questions, which travel as
 * "sub_questions" in JSON.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinraQuestion(
    val question: String,
    val key: String,
    val answers: List<Answer>,
    @Json(name = "sub_questions")
    val subQuestions: List<BrokerageSubQuestion>
)
