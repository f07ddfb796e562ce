/*
 * Describes one question with a required key and answer list, plus optional text, a Mixpanel event
 * and sub-questions. It is parcelable and maps its fields from snake_case JSON names.
 */
package com.velvomex.api.alnozo.model.investorapplication

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.MixpanelEvent
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BrokerageQuestion(
    val question: String?,
    @Json(name = "question_subtitle")
    val questionSubtitle: String?,
    val key: String,
    @Json(name = "mixpanel_event")
    val mixpanelEvent: MixpanelEvent?,
    val answers: List<Answer>,
    @Json(name = "sub_questions")
    val subQuestions: List<BrokerageSubQuestion>?
) : Parcelable
