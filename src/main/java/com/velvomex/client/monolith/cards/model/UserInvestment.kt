/*
 * Holds a user's investment figures, with each of the six Float values paired with a display-ready
 * String, plus two Boolean flags and a formatted average price. @Json maps each property to its
 * snake_case wire key, while position keeps its own name. With generateAdapter = true, Moshi looks
 * up UserInvestmentJsonAdapter in this package to convert the class.
 */
package com.velvomex.client.monolith.cards.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInvestment(
    @Json(name = "percent_of_stash")
    val percentOfStash: Float,
    @Json(name = "percent_of_stash_formatted")
    val percentOfStashFormatted: String,
    @Json(name = "initial_investment")
    val initialInvestment: Float,
    @Json(name = "initial_investment_formatted")
    val initialInvestmentFormatted: String,
    val position: Float,
    @Json(name = "position_formatted")
    val positionFormatted: String,
    @Json(name = "current_value")
    val currentValue: Float,
    @Json(name = "current_value_formatted")
    val currentValueFormatted: String,
    @Json(name = "rate_of_return")
    val rateOfReturn: Float,
    @Json(name = "rate_of_return_formatted")
    val rateOfReturnFormatted: String,
    @Json(name = "total_gain")
    val totalGainFloat: Float,
    @Json(name = "total_gain_formatted")
    val totalGainFormatted: String,
    @Json(name = "has_pending_transaction")
    val hasPendingTransaction: Boolean,
    @Json(name = "has_position")
    val hasPosition: Boolean,
    @Json(name = "average_price_formatted")
    val averagePriceFormatted: String,
)
