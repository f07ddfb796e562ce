/*
 * Holds a portfolio score with its status, how much it changed and the per-asset-class scores.
 */
package com.velvomex.features.invest.portfolio.domain.models

data class PortfolioScore2(
  val score: Float,
  val status: PortfolioScoreStatus,
  val changeInScore: Float,
  val assetClassScores: List<AssetClassScores2>,
) {
  /**
   * Prints as PortfolioScore, without the 2 suffix.
   */
  override fun toString(): String =
    "PortfolioScore(score=$score, status=$status, changeInScore=$changeInScore" +
      ", assetClassScores=$assetClassScores)"
}
