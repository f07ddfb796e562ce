/*
 * Holds one stock-back reward with its stock, amount and status, parsed from JSON by a
 * Moshi-generated adapter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StockBackRewardContent(
  val stockId: Int,
  val stockName: String,
  val amount: Money2,
  val status: StockBackRewardStatus
)
