package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * A user's profile with personal, residency, address and contact details.
 */
@JsonClass(generateAdapter = true)
data class Profile(
    val id: Int,
    @Json(name = "date_of_birth") val dateOfBirth: LocalDate?,
    @Json(name = "encrypted_social_security_number") val encryptedSsn: String?,
    @Json(name = "citizenship_country") val citizenshipCountry: String?,
    @Json(name = "birth_country") val birthCountry: String?,
    @Json(name = "permanent_resident") val permanentResidentStatus: PermanentResidentStatus?,
    @Json(name = "visa_type") val visaType: String?,
    @Json(name = "visa_expiration_date") val visaExpirationDate: String?,
    @Json(name = "home_street_address") val homeStreetAddress: List<String>,
    @Json(name = "home_city") val homeCity: String?,
    @Json(name = "home_state") val homeState: String?,
    @Json(name = "home_postal_code") val homePostalCode: String?,
    @Json(name = "home_country") val homeCountry: String?,
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "phone_number_type") val phoneNumberType: String?,
    @Json(name = "avatar_url") val avatarUrl: String?,
)
