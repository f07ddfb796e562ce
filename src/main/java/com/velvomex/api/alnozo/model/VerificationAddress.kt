/*
 * Holds a street address whose snake_case JSON keys map onto properties through @Json; only the
 * two street directions and the state abbreviation may be null or absent.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VerificationAddress(
        @Json(name = "primary_number") val primaryNumber: String,
        @Json(name = "street_name") val streetName: String,
        @Json(name = "street_predirection") val streetPredirection: String?,
        @Json(name = "street_postdirection") val streetPostdirection: String?,
        @Json(name = "city_name") val cityName: String,
        @Json(name = "state_abbreviation") val stateAbbreviation: String?,
        @Json(name = "zipcode") val zipCode: String
)
