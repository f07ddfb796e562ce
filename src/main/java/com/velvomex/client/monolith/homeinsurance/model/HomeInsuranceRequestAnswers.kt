/*
 * Answers sent with a home insurance request. dogBitingHistory and burglarAlarm must be present,
 * the other five may be null, all values are strings, and squareFeet travels as square_ft.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInsuranceRequestAnswers(
    @Json(name = "dog_biting_history") val dogBitingHistory: String,
    @Json(name = "burglar_alarm") val burglarAlarm: String,
    @Json(name = "fire_alarm") val fireAlarm: String?,
    val mortgage: String?,
    @Json(name = "primary_home") val primaryHome: String?,
    @Json(name = "single_family") val singleFamily: String?,
    @Json(name = "square_ft") val squareFeet: String?
)
