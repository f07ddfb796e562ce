/*
 * Wraps the shared PhoneNumberVerification model under the JSON key "phone_number_verification".
 * PhoneNumberVerificationResponseJsonAdapter requires this field and rejects null for it.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.PhoneNumberVerification

@JsonClass(generateAdapter = true)
data class PhoneNumberVerificationResponse(
    @Json(name = "phone_number_verification")
    val phoneNumberVerification: PhoneNumberVerification
)
