package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; PartitionCreationOptionsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PartitionCreationOptions(
    val allowedTypes: List<PartitionType>,
)
