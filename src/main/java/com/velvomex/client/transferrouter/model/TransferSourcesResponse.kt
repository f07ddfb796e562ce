package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; TransferSourcesResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class TransferSourcesResponse(
    val sources: List<TransferSource>,
)
