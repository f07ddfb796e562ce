/*
 * Request body with the keys "via" and "phone_number". phoneNumber may be null, but via may not.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneVerificationSendCodeBody(
    val via: String,
    @Json(name = "phone_number")
    val phoneNumber: String?
)
