package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; AnswerKeyJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AnswerKey(
    val key: UUID,
)
