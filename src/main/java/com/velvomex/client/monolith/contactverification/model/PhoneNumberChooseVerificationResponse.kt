/*
 * Wraps a PhoneNumberChooseVerification under the required JSON key "choose_verification".
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberChooseVerificationResponse(
    @Json(name = "choose_verification")
    val chooseVerification: PhoneNumberChooseVerification
)
