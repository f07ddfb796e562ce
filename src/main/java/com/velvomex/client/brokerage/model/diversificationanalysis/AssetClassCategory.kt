/*
 * Immutable Moshi model for one asset class: its id, name, tooltip, disclosure text and
 * recommendation cards.
 */
package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetClassCategory(
  val id: AssetClassId,
  val name: String,
  val tooltip: Tooltip,
  val disclosure: String,
  val cards: List<RecommendationCard>
)
