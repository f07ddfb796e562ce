/*
 * Describes the JSON shape of one card: identifiers, descriptive text, market figures, icon links,
 * nested companies, returns and the user's investment. Moshi maps each snake_case key to a
 * property through the @Json names. Decoding fails for a card that lacks any non-nullable property
 * or sends it as null.
 */
package com.velvomex.client.monolith.cards.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.CardId
import com.velvomex.client.monolith.shared.model.CardUuid

@JsonClass(generateAdapter = true)
data class Card(
    val id: CardId,

    @Json(name = "card_uuid")
    val cardUuid: CardUuid,

    val name: String,

    @Json(name = "description")
    val description: String?,

    @Json(name = "long_description")
    val longDescription: String?,

    @Json(name = "underlying_security")
    val underlyingSecurity: String?,

    @Json(name = "ticker_symbol")
    val tickerSymbol: String?,

    @Json(name = "risk_level")
    val riskLevel: Int?,

    @Json(name = "fund_url")
    val fundUrl: String?,

    @Json(name = "last_price")
    val lastPrice: Float?,

    @Json(name = "last_price_formatted")
    val lastPriceFormatted: String?,

    @Json(name = "dividend_rate_percent")
    val dividendRatePercent: Float?,

    @Json(name = "dividend_rate_percent_formatted")
    val dividendRatePercentFormatted: String?,

    @Json(name = "expense_ratio_percent")
    val expenseRatioPercent: Float?,

    @Json(name = "expense_ratio_percent_formatted")
    val expenseRatioPercentFormatted: String?,

    @Json(name = "one_day_change_percent")
    val oneDayChangePercent: Float?,

    @Json(name = "one_day_change_percent_formatted")
    val oneDayChangePercentFormatted: String?,

    @Json(name = "year_to_date_change_percent")
    val yearToDateChangePercent: Float?,

    @Json(name = "year_to_date_change_percent_formatted")
    val yearToDateChangePercentFormatted: String?,

    @Json(name = "public_investments_url")
    val publicInvestmentsUrl: String?,

    @Json(name = "last_dividend_pay_date")
    val lastDividendPayDate: String?,

    @Json(name = "last_dividend_amount")
    val lastDividendAmount: String?,

    @Json(name = "last_refresh")
    val lastRefresh: String?,

    @Json(name = "icon_65x65_1x")
    val icon65x65a: String,

    @Json(name = "icon_65x65_2x")
    val icon65x65b: String,

    @Json(name = "icon_65x65_3x")
    val icon65x65c: String,

    @Json(name = "icon_90x90_1x")
    val icon90x90a: String,

    @Json(name = "icon_90x90_2x")
    val icon90x90b: String,

    @Json(name = "icon_90x90_3x")
    val icon90x90c: String,

    @Json(name = "icon_375x170_1x")
    val icon375x170a: String,

    @Json(name = "icon_375x170_2x")
    val icon375x170b: String,

    @Json(name = "icon_375x170_3x")
    val icon375x170c: String,

    @Json(name = "top_companies")
    val topCompanies: List<Company>?,

    @Json(name = "top_company")
    val topCompany: Company?,

    @Json(name = "bookmarked")
    val isBookmarked: Boolean?,

    @Json(name = "top_returns")
    val topReturns: List<Return>?,

    @Json(name = "user_investment")
    val userInvestment: UserInvestment?,

    @Json(name = "investment_type")
    val investmentType: InvestmentType
)
