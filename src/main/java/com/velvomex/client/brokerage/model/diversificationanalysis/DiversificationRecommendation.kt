/*
 * Holds the asset class categories that make up a diversification recommendation.
 */
package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiversificationRecommendation(
  val categories: List<AssetClassCategory>
)
