package com.velvomex.client.experiences.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ExperiencesRemoteErrorResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ExperiencesRemoteErrorResponse(
    val error: ExperiencesRemoteError,
)
