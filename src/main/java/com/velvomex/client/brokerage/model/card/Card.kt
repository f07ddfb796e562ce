/*
 * Holds one investment card as decoded from JSON, pairing numeric values such as lastPrice with
 * ready-made text fields such as lastPriceFormatted, and nesting Company, Return, InvestmentType
 * and UserInvestment values. Moshi builds instances through a generated adapter, and the nested
 * types are decoded by whatever adapters Moshi has for them.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.CardId
import com.velvomex.client.brokerage.model.CardUuid

@JsonClass(generateAdapter = true)
data class Card(
        val id: CardId, // required
        val cardUuid: CardUuid, // required
        val name: String, // required
        val description: String?,
        val longDescription: String?,
        val underlyingSecurity: String?,
        val tickerSymbol: String?,
        val riskLevel: Int?,
        val fundUrl: String?,
        val lastPrice: Float?,
        val lastPriceFormatted: String?,
        val dividendRatePercent: Float?,
        val dividendRatePercentFormatted: String?,
        val expenseRatioPercent: Float?,
        val expenseRatioPercentFormatted: String?,
        val oneDayChangePercent: Float?,
        val oneDayChangePercentFormatted: String?,
        val yearToDateChangePercent: Float?,
        val yearToDateChangePercentFormatted: String?,
        val publicInvestmentsUrl: String?,
        val lastDividendPayDate: String?,
        val lastDividendAmount: String?,
        val lastRefresh: String?,
        @Json(name = "icon65x65_1x") val icon65x65a: String, // required
        @Json(name = "icon65x65_2x") val icon65x65b: String, // required
        @Json(name = "icon65x65_3x") val icon65x65c: String, // required
        @Json(name = "icon90x90_1x") val icon90x90a: String, // required
        @Json(name = "icon90x90_2x") val icon90x90b: String, // required
        @Json(name = "icon90x90_3x") val icon90x90c: String, // required
        @Json(name = "icon375x170_1x") val icon375x170a: String, // required
        @Json(name = "icon375x170_2x") val icon375x170b: String, // required
        @Json(name = "icon375x170_3x") val icon375x170c: String, // required
        val topCompanies: List<Company>?,
        val topCompany: Company?,
        val bookmarked: Boolean?,
        val isBuyable: Boolean, // required
        val isSellable: Boolean, // required
        val topReturns: List<Return>?,
        val investmentType: InvestmentType, // required
        val userInvestment: UserInvestment?,
        val volume: Float?,
        val marketCap: Float?,
        val priceEarningsRatio: Float?,
        val circulatingSupply: Float?
)
