/*
 * Data class that Moshi maps to and from JSON through a generated adapter. The nine non-null
 * PortfolioItem fields must be present, the four nullable ones may be null, and contributions
 * arrive as a list.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Portfolio(
    val portfolioValue: PortfolioItem,
    val nextMilestone: PortfolioItem,
    val moneyEarned: PortfolioItem,
    val gainOrLoss: PortfolioItem,
    val buyingPower: PortfolioItem,
    val cashBalance: PortfolioItem,
    val unsettledFunds: PortfolioItem,
    val availableToWithdraw: PortfolioItem,
    val availableToUse: PortfolioItem,
    val roboAvailableToTransfer: PortfolioItem?,
    val roboPendingInvestment: PortfolioItem?,
    val roboPendingWithdrawal: PortfolioItem?,
    val totalInvested: PortfolioItem?,
    val currentContributions: List<Contribution>
)
