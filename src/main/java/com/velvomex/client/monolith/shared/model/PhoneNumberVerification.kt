/*
 * Phone number plus its verified flag, mapped to the JSON keys phone_number and verified.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberVerification(
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "verified") val isVerified: Boolean,
)
