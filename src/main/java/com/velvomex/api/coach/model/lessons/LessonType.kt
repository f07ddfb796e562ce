package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; LessonTypeJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class LessonType(
    val value: String,
)
