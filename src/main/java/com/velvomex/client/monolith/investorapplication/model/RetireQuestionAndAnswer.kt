/*
 * Records a retirement question together with the chosen answer's key and title. Only
 * questionSubtitle may be null, and three properties use snake_case JSON keys.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RetireQuestionAndAnswer(
        val key: String,
        val question: String,
        @Json(name = "question_subtitle") val questionSubtitle: String?,
        @Json(name = "answer_key") val answerKey: String,
        @Json(name = "answer_title") val answerTitle: String
)
