/*
 * Pairs an identity id with a token; both are required, non-null JSON strings.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationAwsCognito(
    @Json(name = "identity_id")
    val identityId: String,
    val token: String
)
