package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.collections.emptySet

/** Wire model; PartitionEditViewResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PartitionEditViewResponse(
    val view: PartitionEditView,
)
