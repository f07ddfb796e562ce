package com.velvomex.client.orders.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; OrdersRemoteErrorResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class OrdersRemoteErrorResponse(
    val error: OrdersRemoteError,
)
