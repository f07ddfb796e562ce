/*
 * Holds the profile fields that ProfileReopenRequestJsonAdapter writes under the user key. Each
 * camelCase property maps to its snake_case JSON name through @Json. Every property is nullable,
 * so a key missing from the input reads as null. There are no defaults, so Kotlin callers must
 * pass every argument. visaExpirationDate is a LocalDate, so (de)serializing needs a LocalDate
 * adapter, such as the LocalDateIsoAdapter added by ProfileMoshiFactory.
 */
package com.velvomex.client.monolith.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.PermanentResidentStatus
import java.time.LocalDate

/**
 * homeStreetAddress is a JSON array of strings rather than a single string.
 */
@JsonClass(generateAdapter = true)
public data class ProfileRequestData(
    @Json(name = "date_of_birth")
    val dateOfBirth: String?,
    @Json(name = "social_security_number")
    val ssn: String?,
    @Json(name = "citizenship_country")
    val citizenshipCountry: String?,
    @Json(name = "birth_country")
    val birthCountry: String?,
    @Json(name = "permanent_resident")
    val permanentResidentStatus: PermanentResidentStatus?,
    @Json(name = "visa_type")
    val visaType: UsaVisaType?,
    @Json(name = "visa_expiration_date")
    val visaExpirationDate: LocalDate?,
    @Json(name = "home_street_address")
    val homeStreetAddress: List<String>?,
    @Json(name = "home_city")
    val homeCity: String?,
    @Json(name = "home_state")
    val homeState: String?,
    @Json(name = "home_postal_code")
    val homePostalCode: String?,
    @Json(name = "home_country")
    val homeCountry: String?,
    @Json(name = "verified_address")
    val homeAddressVerified: String?,
    @Json(name = "rdi")
    val rdi: String?,
    @Json(name = "phone_number")
    val phoneNumber: String?,
    @Json(name = "phone_number_verification")
    val phoneVerificationMethod: PhoneNumberAuthMethodData?,
    @Json(name = "sms_marketing_opt_in")
    val smsMarketingOptIn: Boolean?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
)
