/*
 * Wraps the send-code body so it travels as the nested value of the phone_number_verification key.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneVerificationSendCodeBodyNew(
    @Json(name = "phone_number_verification")
    val via: PhoneVerificationSendCodeBody
)
