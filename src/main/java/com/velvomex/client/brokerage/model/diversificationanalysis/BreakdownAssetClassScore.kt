/*
 * Moshi model for one asset class's score against its target, with category text, a tooltip and
 * recommendation cards for that class.
 */
package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreakdownAssetClassScore(
  val collectionId: AssetClassId,
  val name: String,
  val type: PortfolioScoreAssetClassType,
  val score: Float,
  val target: Float,
  val recommendationCategory: String,
  val tooltip: Tooltip,
  val recommendations: List<RecommendationCard>
)
