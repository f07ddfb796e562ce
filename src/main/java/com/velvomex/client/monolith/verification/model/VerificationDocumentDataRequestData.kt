/*
 * Describes a document by path and type, both required strings. The property documentType is
 * serialized as "type".
 */
package com.velvomex.client.monolith.verification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationDocumentDataRequestData(
    val path: String,
    @Json(name = "type") val documentType: String
)
