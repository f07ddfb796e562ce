package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Identity info for a user
 *
 * @property firstName              First name of user
 * @property citizenshipCountry     The user's citizenship country
 * @property address                The user's address
 * @property hasSsn                 Whether the user has an SSN
 */
@JsonClass(generateAdapter = true)
data class Identity(
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "citizenship_country")
    val citizenshipCountry: String?,
    val address: String?,
    @Json(name = "has_ssn")
    val hasSsn: Boolean,
)
