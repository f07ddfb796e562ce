package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; FirstFundStatusResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class FirstFundStatusResponse(
    val firstFundStatus: FirstFundStatus,
)
