package com.velvomex.client.monolith.portfolio.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; PortfolioResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PortfolioResponse(
    val portfolio: Portfolio,
)
