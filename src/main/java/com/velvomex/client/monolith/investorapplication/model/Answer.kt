package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer to a question
 */
@JsonClass(generateAdapter = true)
data class Answer(
    val key: String,
    val title: String,
    val subtitle: String?,
    @Json(name = "requires_sub_questions") val requiresSubQuestion: Boolean?
)
