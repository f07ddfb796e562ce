/*
 * Holds an email address and whether it is verified, read from the JSON key "verified".
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailVerification(
    val email: String,
    @Json(name = "verified")
    val isVerified: Boolean
)
