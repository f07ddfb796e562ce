/*
 * Holds one document part as a document_part string and a path string, both required.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalratixDocumentParts(
@Json(name = "document_part")
val documentPart: String,
val path: String,
)
