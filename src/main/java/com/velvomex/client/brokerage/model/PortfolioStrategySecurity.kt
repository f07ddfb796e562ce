/*
 * Immutable model of one security in a portfolio strategy, with its display text, image URL and
 * allocation percentage.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class PortfolioStrategySecurity(
    val id: CardUuid,
    val name: String,
    val underlyingSecurity: String?,
    val featuredAssetClassName: String,
    val image: URL,
    val description: String,
    val disclosure: String,
    val allocationPercent: Float,
)
