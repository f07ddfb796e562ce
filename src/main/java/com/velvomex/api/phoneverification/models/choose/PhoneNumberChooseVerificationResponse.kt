/*
 * Holds the parsed response whose single required field is read from the JSON key
 * choose_verification.
 */
package com.velvomex.api.phoneverification.models.choose

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberChooseVerificationResponse(
    @Json(name = "choose_verification")
    val chooseVerification: PhoneNumberChooseVerification,
)
