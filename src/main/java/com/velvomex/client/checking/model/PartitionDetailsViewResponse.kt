package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.collections.emptySet

/** Wire model; PartitionDetailsViewResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PartitionDetailsViewResponse(
    val details: PartitionDetailsView,
)
