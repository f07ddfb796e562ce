/*
 * Holds four required Money2 balances and a required FundingSource list, read from snake_case JSON
 * members named by @Json; three balance properties drop the JSON's current_ prefix.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionBegin (
  @Json(name= "current_available_to_withdraw") val availableToWithdraw: Money2,
  @Json(name= "current_buying_power") val buyingPower: Money2,
  @Json(name= "current_cash_balance") val cashBalance: Money2,
  @Json(name= "current_holding") val currentHolding: Money2,
  @Json(name= "funding_sources") val fundingSources: List<FundingSource>
)
