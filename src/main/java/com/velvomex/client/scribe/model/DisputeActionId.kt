package com.velvomex.client.scribe.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; DisputeActionIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class DisputeActionId(
    val value: UUID,
)
