/*
 * Wraps a single portfolio strategy as a response body.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioStrategyResponse(
    val portfolioStrategy: PortfolioStrategy
)
