/*
 * Holds one asset class's share of a portfolio, with its image URL and the securities it contains.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class PortfolioAssetClass(
    val title: String,
    val description: String,
    val image: URL,
    val percentOfPortfolio: Float,
    val securities: List<AssetClassSecurity>
)
