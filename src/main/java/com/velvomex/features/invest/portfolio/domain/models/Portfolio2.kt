/*
 * Holds one snapshot of portfolio figures as PortfolioItem2 values, each with a raw number,
 * display text and glossary key, plus the list of current contributions.
 */
package com.velvomex.features.invest.portfolio.domain.models

/**
 * The three robo items and totalInvested are nullable, while every other figure must always be
 * present.
 */
data class Portfolio2(
  val portfolioValue: PortfolioItem2,
  val nextMilestone: PortfolioItem2,
  val moneyEarned: PortfolioItem2,
  val gainOrLoss: PortfolioItem2,
  val buyingPower: PortfolioItem2,
  val cashBalance: PortfolioItem2,
  val unsettledFunds: PortfolioItem2,
  val availableToWithdraw: PortfolioItem2,
  val availableToUse: PortfolioItem2,
  val roboAvailableToTransfer: PortfolioItem2?,
  val roboPendingInvestment: PortfolioItem2?,
  val roboPendingWithdrawal: PortfolioItem2?,
  val totalInvested: PortfolioItem2?,
  val currentContributions: List<Contribution2>,
) {
  /**
   * Prints under the name Portfolio, without the 2 suffix, and nullable items that are absent
   * print as null.
   */
  override fun toString(): String =
    "Portfolio(portfolioValue=$portfolioValue, nextMilestone=$nextMilestone, moneyEarned=$moneyEarned" +
      ", gainOrLoss=$gainOrLoss, buyingPower=$buyingPower, cashBalance=$cashBalance" +
      ", unsettledFunds=$unsettledFunds, availableToWithdraw=$availableToWithdraw" +
      ", availableToUse=$availableToUse, roboAvailableToTransfer=$roboAvailableToTransfer" +
      ", roboPendingInvestment=$roboPendingInvestment, roboPendingWithdrawal=$roboPendingWithdrawal" +
      ", totalInvested=$totalInvested, currentContributions=$currentContributions)"
}
