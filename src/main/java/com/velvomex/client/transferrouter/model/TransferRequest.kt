package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; TransferRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class TransferRequest(
    val transfer: Transfer,
)
