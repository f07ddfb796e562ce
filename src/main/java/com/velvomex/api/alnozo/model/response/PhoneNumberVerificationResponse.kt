/*
 * Response body wrapping one PhoneNumberVerification2 object under the JSON key
 * "phone_number_verification".
 */
package com.velvomex.api.alnozo.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.internal.models.PhoneNumberVerification2

@JsonClass(generateAdapter = true)
data class PhoneNumberVerificationResponse(
    @Json(name = "phone_number_verification") val phoneNumberVerification: PhoneNumberVerification2
)
