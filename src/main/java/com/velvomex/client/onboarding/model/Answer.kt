/*
 * One answer. The key and title are required, while the subtitle, the follow-up question key and
 * the image URL (read from androidIcon) may be null.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class Answer(
    val key: AnswerKey,
    val title: String,
    val subtitle: String?,
    val followUpQuestionKey: QuestionKey?,
    @Json(name = "androidIcon") val imageUrl: URL?,
)
