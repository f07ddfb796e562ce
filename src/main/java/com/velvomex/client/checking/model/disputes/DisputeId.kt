package com.velvomex.client.checking.model.disputes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; DisputeIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class DisputeId(
    val value: java.util.UUID,
)
