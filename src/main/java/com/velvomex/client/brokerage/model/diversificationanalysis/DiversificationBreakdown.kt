/*
 * Overall score, status, change in score and per-asset-class scores, serialized by the generated
 * Moshi adapter.
 */
package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.PortfolioScoreStatus

@JsonClass(generateAdapter = true)
data class DiversificationBreakdown(
  val score: Float,
  val status: PortfolioScoreStatus,
  val changeInScore: Float,
  val assetClassScores: List<BreakdownAssetClassScore>
)
