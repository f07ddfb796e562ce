package com.velvomex.client.checking.model.disputes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; DisputeActionIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class DisputeActionId(
    val value: java.util.UUID,
)
