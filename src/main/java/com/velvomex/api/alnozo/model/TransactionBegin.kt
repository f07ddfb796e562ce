/*
 * Holds four money amounts and a list of funding sources read from one JSON object; each maps to a
 * snake_case key, none is nullable, and Moshi pairs the class with TransactionBeginJsonAdapter.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.plastic.model.response.AuthResponse.FundingSource
import com.velvomex.utils.MoneyLegacy

@JsonClass(generateAdapter = true)
data class TransactionBegin(
        @Json(name = "current_available_to_withdraw") val availableToWithdraw: MoneyLegacy,
        @Json(name = "current_buying_power") val buyingPower: MoneyLegacy,
        @Json(name = "current_cash_balance") val cashBalance: MoneyLegacy,
        @Json(name = "current_holding") val currentHolding: MoneyLegacy,
        @Json(name = "funding_sources") val fundingSources: List<FundingSource>
)
