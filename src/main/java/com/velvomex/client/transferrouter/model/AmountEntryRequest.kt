package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AmountEntryRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AmountEntryRequest(
    val transfer: TransferSourceDestination,
)
