/*
 * Holds one asset class of a portfolio strategy: title, description, image link, allocation share
 * and its securities.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class PortfolioStrategyAssetClass(
    val title: String,
    val description: String,
    val image: URL,
    val allocationPercent: Float,
    val securities: List<AssetClassSecurity>
)
