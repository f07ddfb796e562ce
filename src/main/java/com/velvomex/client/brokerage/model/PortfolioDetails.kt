/*
 * Holds the full portfolio payload; portfolioScore and autoStash are optional, and every other
 * property must be present.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioDetails(
    val data: Portfolio,
    val cards: List<Card>,
    val history: List<AccountHistoryItem>,
    val portfolioScore: PortfolioScore?,
    val account: Account,
    val autoStash: AutoStash?,
    val assetClasses: List<PortfolioAssetClass>
)
