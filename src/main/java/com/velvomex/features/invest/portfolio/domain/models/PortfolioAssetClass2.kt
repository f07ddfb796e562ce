/*
 * Describes one asset class in a portfolio, with display text, an image URL, its share of the
 * portfolio and the securities it contains.
 */
package com.velvomex.features.invest.portfolio.domain.models

import java.net.URL

/** Represents a grouped set portfolio securities. */
data class PortfolioAssetClass2(
  val title: String,
  val description: String,
  val image: URL,
  val percentOfPortfolio: Float,
  val securities: List<AssetClassSecurity2>,
) {
  /**
   * Prints under the name PortfolioAssetClass, without the 2 suffix.
   */
  override fun toString(): String =
    "PortfolioAssetClass(title=$title, description=$description, image=$image" +
      ", percentOfPortfolio=$percentOfPortfolio, securities=$securities)"
}
