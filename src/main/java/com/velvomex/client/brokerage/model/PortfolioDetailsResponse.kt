/*
 * Wraps a single PortfolioDetails under the portfolio key.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioDetailsResponse(
    val portfolio: PortfolioDetails
)
