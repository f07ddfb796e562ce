/*
 * Bundles the portfolio figures with cards, history, account and asset classes, plus the optional
 * score and auto-stash data, into one detail model.
 */
package com.velvomex.features.invest.portfolio.domain.models

data class PortfolioDetails2(
  val data: Portfolio2,
  val cards: List<Card2>,
  val history: List<AccountHistoryItem2>,
  val portfolioScore: PortfolioScore2?,
  val account: Account2,
  val assetClasses: List<PortfolioAssetClass2>,
  val autoStash: AutoStash2?,
) {
  /**
   * Prints as PortfolioDetails, and nested models print through their own toString.
   */
  override fun toString(): String =
    "PortfolioDetails(data=$data, cards=$cards, history=$history, portfolioScore=$portfolioScore" +
      ", account=$account, assetClasses=$assetClasses, autoStash=$autoStash)"
}
