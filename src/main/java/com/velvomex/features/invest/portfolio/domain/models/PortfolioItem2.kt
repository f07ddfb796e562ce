/*
 * One portfolio figure made up of the raw number, its ready-to-show text and a glossary key.
 */
package com.velvomex.features.invest.portfolio.domain.models

data class PortfolioItem2(
  val rawValue: Float,
  val formattedValue: String,
  val glossaryKey: String,
) {
  /**
   * Prints as PortfolioItem.
   */
  override fun toString(): String =
    "PortfolioItem(rawValue=$rawValue, formattedValue=$formattedValue, glossaryKey=$glossaryKey)"
}
