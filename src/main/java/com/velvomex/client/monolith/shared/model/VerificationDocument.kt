/*
 * Verification document data: type, text and verification_method are required; subtext and path
 * may be null or absent.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationDocument(
    val type: String,
    val text: String,
    @Json(name = "subtext") val subText: String?,
    val path: String?,
    @Json(name = "verification_method") val verificationMethodType: VerificationMethodType
)
