/*
 * Request payload of personal and home address fields. All fields are nullable strings except
 * homeStreetAddress, which is a non-null list of strings.
 */
package com.velvomex.client.monolith.verification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationDataRequestData(
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "date_of_birth") val dateOfBirth: String?,
    @Json(name = "social_security_number") val socialSecurityNumber: String?,
    @Json(name = "home_street_address") val homeStreetAddress: List<String>,
    @Json(name = "home_city") val homeCity: String?,
    @Json(name = "home_state") val homeState: String?,
    @Json(name = "home_postal_code") val homePostalCode: String?
)
