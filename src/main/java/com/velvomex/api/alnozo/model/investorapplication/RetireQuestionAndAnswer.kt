/*
 * Records a chosen answer to a question as JSON data, where only the subtitle may be null or
 * absent.
 */
package com.velvomex.api.alnozo.model.investorapplication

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
