package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AddCashFeeResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AddCashFeeResponse(
    val amount: Money,
)
