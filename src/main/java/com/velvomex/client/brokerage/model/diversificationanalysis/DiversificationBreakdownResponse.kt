/*
 * Top-level payload holding one required diversification breakdown, read and written by its
 * generated adapter.
 */
package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiversificationBreakdownResponse(
  val diversificationBreakdown: DiversificationBreakdown
)
