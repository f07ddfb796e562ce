/*
 * Pairs an Int total with a list of StockBack entries.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockBackInsights(
  val totalPossibleRewards: Int,

  val possibleRewards: List<StockBack>
)
