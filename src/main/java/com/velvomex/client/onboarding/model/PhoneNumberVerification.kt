package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Verification details associated with a single phone number.
 */
@JsonClass(generateAdapter = true)
data class PhoneNumberVerification(
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "verified")
    val isVerified: Boolean,
)
