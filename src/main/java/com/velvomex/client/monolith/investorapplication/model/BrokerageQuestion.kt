package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Network data transfer object for a brokerage question
 */
@JsonClass(generateAdapter = true)
data class BrokerageQuestion(
    val question: String?,
    @Json(name = "question_subtitle") val questionSubtitle: String?,
    val key: String,
    @Json(name = "mixpanel_event") val mixpanelEvent: MixpanelEvent?,
    val answers: List<Answer>,
    @Json(name = "sub_questions") val subQuestions: List<BrokerageSubQuestion>?
)
