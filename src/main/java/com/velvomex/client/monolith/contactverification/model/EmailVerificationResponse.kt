/*
 * Response body holding one EmailVerification under the JSON key "email_verification".
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailVerificationResponse(
    @Json(name = "email_verification")
    val emailVerification: EmailVerification
)
