package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; TransferRouterErrorsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class TransferRouterErrors(
    val errors: List<TransferRouterError>,
)
