package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; HomeInsuranceQuoteResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class HomeInsuranceQuoteResponse(
    val quote: HomeInsuranceQuote,
)
