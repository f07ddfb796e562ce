/*
 * Email with its verified flag; the JSON key "verified" fills isVerified.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailVerification(
    val email: String,
    @Json(name = "verified")
    val isVerified: Boolean,
)
