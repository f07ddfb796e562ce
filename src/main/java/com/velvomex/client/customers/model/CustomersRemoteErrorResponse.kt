package com.velvomex.client.customers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CustomersRemoteErrorResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CustomersRemoteErrorResponse(
    val error: CustomersRemoteError,
)
