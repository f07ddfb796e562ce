/*
 * Holds a verification response: success flag, status code, an aws block and a list of document
 * parts.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalratixDocumentResponse(
val success: Boolean,
val status: Int,
val aws: VerificationAws,
@Json(name = "document_parts")
val documentParts: List<DocumentParts>,
)
