package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; UpdatePartitionRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class UpdatePartitionRequest(
    val partition: UpdatePartitionRequestPartition,
)
