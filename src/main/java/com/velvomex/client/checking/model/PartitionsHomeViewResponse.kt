package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; PartitionsHomeViewResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PartitionsHomeViewResponse(
    val home: PartitionsHome,
)
