/*
 * Holds identity fields mapped to snake_case JSON keys; every field except hasSsn may be null.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Identity (
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "citizenship_country") val citizenshipCountry: String?,
    val address: String?,
    @Json(name = "has_ssn") val hasSsn: Boolean
)
