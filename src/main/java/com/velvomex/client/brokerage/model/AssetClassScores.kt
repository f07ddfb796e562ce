/*
 * Scores for one asset class: a current score, a target, a recommendation category and a tooltip,
 * all required when read from JSON.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.diversificationanalysis.Tooltip

@JsonClass(generateAdapter = true)
data class AssetClassScores(
  val name: String,
  val type: String,
  val score: Float,
  val target: Float,
  val recommendationCategory: String,
  val tooltip: Tooltip
)
