/*
 * Holds the PhoneNumberVerificationMethod read from the phone_number_verification JSON key, and
 * asks Moshi to generate its adapter.
 */
package com.velvomex.api.phoneverification.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberVerificationMethodResponse(
    @Json(name = "phone_number_verification")
    val response: PhoneNumberVerificationMethod,
)
