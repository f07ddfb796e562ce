/*
 * Wraps the request data under the JSON key "email_verification", the body's only top-level field.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailVerificationRequest(
    @Json(name = "email_verification")
    val emailVerification: EmailVerificationRequestData
)
