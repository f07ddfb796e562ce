/*
 * Postal address for verification; Moshi maps each snake_case JSON key to a property, and only the
 * direction and state fields may be null.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationAddress(
    @Json(name = "primary_number")
    val primaryNumber: String,
    @Json(name = "street_name")
    val streetName: String,
    @Json(name = "street_predirection")
    val streetPredirection: String?,
    @Json(name = "street_postdirection")
    val streetPostdirection: String?,
    @Json(name = "city_name")
    val cityName: String,
    @Json(name = "state_abbreviation")
    val stateAbbreviation: String?,
    @Json(name = "zipcode")
    val zipCode: String
)
