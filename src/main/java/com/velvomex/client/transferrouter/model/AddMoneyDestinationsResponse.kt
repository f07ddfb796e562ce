package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AddMoneyDestinationsResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AddMoneyDestinationsResponse(
    @Json(name = "data") val data_: AddMoneyDestination,
)
